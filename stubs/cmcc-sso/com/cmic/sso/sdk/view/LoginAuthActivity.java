// Stands in for China Mobile's quick-login SDK (com.cmic.sso), which no registry serves: its auth page. The app
// only recognises the page and adjusts its views when one is shown; with no operator here (see RichAuth) none is
// ever started, so its views and settings stay unset.
package com.cmic.sso.sdk.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

public class LoginAuthActivity extends Activity {

    /** The agreement check box. */
    public CheckBox p;
    /** The container of the agreement text. */
    public ViewGroup q_3;
    /** The page's settings. */
    public AuthConfig A;

    public static class AuthConfig {
        /** The agreement box's own listener. */
        public Object aw;
        /** Called on the login button while the agreement box is unticked. */
        public CheckBoxListener J;
        /** Ticked box image. */
        public int k;
        /** Unticked box image. */
        public String L;
    }
}

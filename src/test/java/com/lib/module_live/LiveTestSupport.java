package com.lib.module_live;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;

import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.Store;

/**
 * Tests only: the backend stand-in started for the content screens (the test application's start does the rest),
 * users of the backend's data signed in, and a host for one fragment.
 */
public final class LiveTestSupport {

    private LiveTestSupport() {
    }

    /** Call from @Before: a fresh application, logged out. */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        CpsUserHelper.setToken("");
        CpsUserHelper.setUserId("");
        return app;
    }

    /** Signs a user in, as the login screens keep the session. */
    public static void signIn(String userId) {
        LoginEntity entity = new LoginEntity();
        entity.setUserId(userId);
        entity.setToken(Store.newSession(userId));
        CpsUserHelper.saveUser(entity);
        // and the profile the app stores after login (likes and comments send the user's name)
        UserInfoEntity info = new UserInfoEntity();
        info.setNickName(userId);
        CpsUserHelper.setUserInfo(info);
    }

    /** Tests only: hosts one fragment, as the video home does. */
    public static class HostActivity extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        public void show(Fragment fragment) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}

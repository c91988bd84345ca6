/*
 * Line template: createTemplate returns a bare View with no content, text or click handling. The
 * class overrides nothing else, so its look rests entirely on what ITemplateFunCreate applies.
 */
package com.renmerio.imuikit.widget.template.view;

import android.content.Context;
import android.view.View;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.widget.template.ITemplateFunCreate;

/*** **********************************************************
 * Description : 线
 *
 ************************************************************/
public class TmpLineView extends ITemplateFunCreate {
    @Override
    public View createTemplate(Context context, ContentViewBean bean, IMMessage message) {
        return new View(context);
    }

}

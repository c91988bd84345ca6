/*
 * Shows a share dialog filled from the Flutter "parameter" map. It answers result with 201 when
 * the user cancels and 200 when the share succeeds. The dialog is dismissed in both callbacks
 * before the reply is sent.
 */
package com.renmerio.module_main.flutter;

import android.app.Activity;

import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class CpsFlutterShare {

    public static void jumpShare(Activity activity, MethodCall call, MethodChannel.Result result) {
        HashMap<String, Object> parameter = (HashMap<String, Object>) call.argument("parameter");
        // Both "image" and "title" are required. If either key is missing, the method returns
        // without showing a dialog or answering result.
        if (!parameter.containsKey("image") || !parameter.containsKey("title")) {
            return;
        }
        String image = (String) parameter.get("image");
        String title = (String) parameter.get("title");
        // subTitle and url are optional; an absent key yields null, which is passed on as the
        // description or URL.
        String subTitle = (String) parameter.get("subTitle");
        String url = (String) parameter.get("url");
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setDescription(subTitle)
                .setTitle(title)
                .setDggUrl(url)
                .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                    @Override
                    public void onShareDialogCancel(ShareDialog dggShareDialog) {
                        dggShareDialog.dismiss();
                        HashMap<String, Object> callMap = new HashMap<>();
                        callMap.put("code", 201);
                        result.success(callMap);
                    }

                    @Override
                    public void onShareSuc(ShareDialog dggShareDialog) {
                        dggShareDialog.dismiss();
                        HashMap<String, Object> callMap = new HashMap<>();
                        callMap.put("code", 200);
                        callMap.put("data", null);
                        result.success(callMap);
                    }
                })
                .setShareImage(image)
                .show();
    }
}

/*
 * Renders a template message into the given layout through TemJsonViewHelper. It first compares
 * the message's minimum version with the SDK version, and when that comparison returns 1 it
 * renders a fixed fallback template instead of the message's own JSON.
 */
package com.renmerio.imuikit.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.utils.CompareUtils;
import com.renmerio.imuikit.widget.template.TemJsonViewHelper;

import java.util.Objects;

/**
 * desc   : 消息最小兼容性判断
 */
public class MessageVersion {

    public static void parseView(RelativeLayout relativeLayout, String json, IMMessage imMessage) {
        // When the message carries no minimum version, its JSON is rendered without any
        // comparison.
        if (TextUtils.isEmpty(imMessage.getMinVersion())) {
            TemJsonViewHelper.parseView(relativeLayout, json, imMessage);
        } else {
            // The message's minimum version is the first argument and the SDK version is the
            // second. Only a result of 1 swaps the JSON; any other result renders the original.
            int result = CompareUtils.compareVersion(Objects.requireNonNull(imMessage.getMinVersion()), ChipsIMSDK.getSDKVersion());
            if (result == 1) {
                // The incoming json is replaced by a fixed template. imMessage is still passed, so
                // the helper renders the replacement against the same message.
                json = "{\"forwardAbstract\":\"编号为BSJ2021111200228的商机已分配给tester，请提醒规划师及时跟进备注。\",\"disableForward\":\"${disableForward}\",\"bgColor\":\"#FFFFFF\",\"bottom\":13,\"content\":[{\"left\":15,\"right\":15,\"top\":15,\"bottom\":0,\"height\":0,\"width\":0,\"radius\":0,\"operationClick\":\"\",\"bgColor\":\"\",\"contentView\":[{\"radius\":0,\"top\":0,\"left\":0,\"right\":0,\"bottom\":0,\"width\":0,\"bgColor\":\"\",\"type\":0,\"text\":\"当前版本不支持预览该消息，请更新到最新版本查看！\",\"height\":0,\"maxLine\":0,\"textBold\":false,\"fontSize\":13,\"fontColor\":\"#999999\",\"operationClick\":\"\"}]}],\"operationClick\":\"IMRouter_IMSDK_UpgradeRouterId\",\"height\":0,\"width\":335}";
                TemJsonViewHelper.parseView(relativeLayout, json, imMessage);
            } else {
                TemJsonViewHelper.parseView(relativeLayout, json, imMessage);
            }
        }
    }
}

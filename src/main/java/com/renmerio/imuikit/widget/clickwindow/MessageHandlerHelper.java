/*
 * Chooses a popup type string for a tapped message and opens the shared ClickMessagePop with it.
 * The choice depends on the message's direction and type, on imtype and sourceType, and, for
 * templates, on whether the template content is JSON with a noForward flag. Some incoming cases
 * return before anything is shown. clickWindow passes the chosen type and a listener to the popup;
 * that listener forwards the picked entry to the caller's callback and then closes the window.
 */
package com.renmerio.imuikit.widget.clickwindow;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.renmerio.imuikit.bean.TemplateBean;
import com.renmerio.imuikit.widget.template.TemJsonViewHelper;

public class MessageHandlerHelper {

    public interface MessageHandlerBack {
        public void onHandler(FunHandlerBean bean);
    }

    /**
     * The string literals repeat ClickMessagePop's constants and must stay equal to them. An
     * imtype of 5 switches "to" types to their wx variants, and a sourceType of 0 selects the "to"
     * family instead of "form" or "_o".
     */
    public static void clickPop(View view, IMMessage message, int imtype, int sourceType, MessageHandlerBack messageHandlerBack) {
        // Forward-only type, used for forwardable templates and for unlisted message types.
        String imTemPlate = "type_other_form";
        // Fallback used for a template whose content is not JSON.
        String reType = "type_text_to";
        if (imtype == 5) {
            reType = "type_wxtext_to";
        }

        String chatType = "";
        // Incoming messages: voice and operation messages get no popup at all, and text gets copy
        // plus forward.
        if (message.getDirection() == MsgDirectionEnum.In) {
            if (MsgTypeEnum.text.getValue().equals(message.getMsgTypeEnum().getValue())) {//文本
                chatType = "type_text_form";
            } else if (MsgTypeEnum.voice.getValue().equals(message.getMsgTypeEnum().getValue())) {//语音
                //无处理
                return;
            } else if (MsgTypeEnum.operation.getValue().equals(message.getMsgTypeEnum().getValue())) {
                //无处理
                return;
            } else if (MsgTypeEnum.im_tmplate.getValue().equals(message.getMsgTypeEnum().getValue())) {//模板
                // Holds only when the content is not JSON; JSON content either ends the method or
                // becomes forward-only.
                chatType = reType;
                ImTemplateMessage templeMsg = (ImTemplateMessage) message.getMsgContent();
                if (TemJsonViewHelper.isJson(templeMsg.getContent())) {
                    TemplateBean content = JSON.parseObject(templeMsg.getContent(), new TypeReference<TemplateBean>() {
                    });
                    // An incoming template marked noForward returns without any menu.
                    if (content.isNoForward()) {
                        return;
                    }
                    chatType = imTemPlate;
                }
            } else {
                chatType = imTemPlate;
            }
        } else {

            // Outgoing messages. For example, a JSON template with noForward false, sourceType 0
            // and imtype 5 becomes type_wxother_to, which offers forward only.
            if (MsgTypeEnum.text.getValue().equals(message.getMsgTypeEnum().getValue())) {//文本
                if (sourceType == 0) {
                    chatType = "type_text_to";
                    if (imtype == 5) {
                        chatType = "type_wxtext_to";
                    }
                } else {
                    chatType = "type_text_form";
                }
            } else if (MsgTypeEnum.voice.getValue().equals(message.getMsgTypeEnum().getValue())) {//语音

                if (sourceType == 0) {
                    chatType = "type_voice_to";
                    if (imtype == 5) {
                        chatType = "type_wxvoice_to";
                    }
                } else {
                    chatType = "type_voice_to_o";
                }
            } else if (MsgTypeEnum.operation.getValue().equals(message.getMsgTypeEnum().getValue())) {
                if (sourceType == 0) {
                    // Operation messages are mapped exactly like voice messages.
                    chatType = "type_voice_to";
                    if (imtype == 5) {
                        chatType = "type_wxvoice_to";
                    }
                } else {
                    chatType = "type_voice_to_o";
                }
            } else if (MsgTypeEnum.im_tmplate.getValue().equals(message.getMsgTypeEnum().getValue())) {//模板
                chatType = "type_im_templete_to";
                ImTemplateMessage templeMsg = (ImTemplateMessage) message.getMsgContent();
                if (TemJsonViewHelper.isJson(templeMsg.getContent())) {
                    TemplateBean content = JSON.parseObject(templeMsg.getContent(), new TypeReference<TemplateBean>() {
                    });
                    if (content.isNoForward()) {
                        // A noForward template from a sourceType other than 0 maps to
                        // type_im_templete_to_o, for which setFunctionIcon adds nothing.
                        if (sourceType != 0) {
                            chatType = "type_im_templete_to_o";
                        } else {
                            if (imtype == 5) {
                                // With imtype 5 this type has no branch in setFunctionIcon, so the
                                // list is empty; otherwise type_im_templete_to keeps only
                                // withdraw.
                                chatType = "type_im_wxtemplete_to";
                            }
                        }
                    } else {
                        if (sourceType != 0) {
                            chatType = "type_other_form";
                        } else {
                            chatType = "type_other_to";
                            if (imtype == 5) {
                                chatType = "type_wxother_to";
                            }
                        }
                    }
                } else {
                    chatType = reType;
                }
            } else {
                if (sourceType != 0) {
                    chatType = "type_other_form";
                } else {
                    chatType = "type_other_to";
                    if (imtype == 5) {
                        chatType = "type_wxother_to";
                    }
                }
            }
        }

        // Every path that does not return early reaches this call, including paths whose type
        // yields no entries.
        clickWindow(view, message, chatType, messageHandlerBack);
    }


    /**
     * The type and a new listener are set on the shared popup before initPopupWindow, because that
     * method reads both. This replaces whatever the previous caller set.
     */
    private static void clickWindow(View view, IMMessage message, String type, MessageHandlerBack messageHandlerBack) {
        ClickMessagePop.getInstance()
                .onChatType(type)
                .setOnMessagePopListener(new ClickMessagePop.OnMessagePopListener() {
                    @Override
                    public void onPopupWindow(PopupWindow popupWindow, FunHandlerBean funHandlerBean) {
                        if (messageHandlerBack != null) {
                            messageHandlerBack.onHandler(funHandlerBean);
                        }
                        // The window is closed after the callback, even when no callback was
                        // supplied.
                        popupWindow.dismiss();
                    }
                })
                .initPopupWindow(view.getContext(), view, message);
    }


}

/*
 * Sends chat messages for a conversation, taken from ImGroupDataHelper's current contact unless
 * one is passed in. The binding-based senders build a local message through the chat page layout.
 * They then either send it directly or, for group type 5 whose contact isWX(), first upload the
 * file with getMediaId, which adds a mediaId to the message's ext content before sending. Both
 * sendMessage overloads check the network, then send only to a team group with NORMAL status or to
 * a non-team contact whose inGroup is 0, and otherwise show a toast. The isCanSend methods apply
 * the same tests without sending.
 */
package com.renmerio.immodeule.util;

import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.GroupStatus;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.event.EventMessageHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.model.WxFileData;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.utils.FileShareHelper;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im.basesdk.utils.ImMessageHelper;
import com.renmerio.im.basesdk.utils.SdkUtils;
import com.renmerio.immodeule.databinding.CpImChatFragmentBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import net.altenex.dggutil.NetworkUtils;

public class CpsSendMessageHelper {

    /**
     * The local message is created first, and @-mentions are attached only when the list has
     * entries. The input is cleared before sending, so the text leaves the box even if sendMessage
     * refuses it.
     */
    public static void sendText(CpImChatFragmentBinding binding,String message, ArrayList<String> aitList){
        IMMessage imMessage = binding.chatPageLayout.onLocalMsgSend(message);
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (aitList!= null && !aitList.isEmpty()){
            imMessage.setAit(aitList);
        }
        binding.chatKeyBoard.clearInputText();
        CpsSendMessageHelper.sendMessage(recentContact,imMessage);
    }

    /**
     * The image, video, voice and file senders share one shape. Each builds a local message, then
     * goes through getMediaId with a null contact for group type 5 plus isWX(), so getMediaId
     * reads the current contact again when the upload finishes.
     */
    public static void sendImage(CpImChatFragmentBinding binding,String imagePath){
        IMMessage imMessage = binding.chatPageLayout.onLocalMsgImage(imagePath);
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        //微信
        if (recentContact.getGroupType() == 5
                && recentContact.userInfo().isWX()){
            CpsSendMessageHelper.getMediaId("IMAGE",imagePath,imMessage,null);
        }else {
            CpsSendMessageHelper.sendMessage(recentContact,imMessage);
        }
    }

    /**
     * Only filePath is uploaded on the getMediaId route; path, height, width and duration go into
     * the local message alone.
     */
    public static void setVideo(CpImChatFragmentBinding binding,String filePath,String path,int height,int width,long duration){
        IMMessage imMessage = binding.chatPageLayout.onLocalMsgVideo(filePath,path,height,width,duration);
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        //微信
        if (recentContact.getGroupType() == 5
                && recentContact.userInfo().isWX()){
            CpsSendMessageHelper.getMediaId("VIDEO",filePath,imMessage,null);
        }else {
            CpsSendMessageHelper.sendMessage(recentContact,imMessage);
        }
    }

    public static void setVoice(CpImChatFragmentBinding binding,String filePath,long duration){
        IMMessage imMessage = binding.chatPageLayout.onLocalMsgVoice(filePath, duration);
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        //微信
        if (recentContact.getGroupType() == 5
                && recentContact.userInfo().isWX()){
            CpsSendMessageHelper.getMediaId("VOICE",filePath,imMessage,null);
        }else {
            CpsSendMessageHelper.sendMessage(recentContact,imMessage);
        }
    }

    public static void sendFile(CpImChatFragmentBinding binding,String filePath,String fileName){
        IMMessage message = binding.chatPageLayout.onLocalMsgFile(filePath,fileName);
        //发送文件
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        //微信
        if (recentContact.getGroupType() == 5
                && recentContact.userInfo().isWX()){
            CpsSendMessageHelper.getMediaId("FILE",filePath,message,null);
        }else {
            CpsSendMessageHelper.sendMessage(recentContact,message);
        }
    }
    /**
     * Builds the file message from the given contact instead of a binding. That contact is passed
     * on to getMediaId and to the sendMessage(IMMessage, RecentContact) overload, which has no
     * upload-listener call and no phone-number check.
     */
    public static void sendFile(String filePath,String fileName,RecentContact recentContact){
        IMMessage message = MessageBuilder.createFileMessage(recentContact.getGroupId(), ImMessageHelper.INSTANCE.getSessionTypeEnum(recentContact.getGroupType()), filePath,fileName
                , recentContact);
        //微信
        if (recentContact.getGroupType() == 5
                && recentContact.userInfo().isWX()){
            CpsSendMessageHelper.getMediaId("FILE",filePath,message,recentContact);
        }else {
            CpsSendMessageHelper.sendMessage(message,recentContact);
        }
    }


    /**
     * Whenever this overload refuses to send for the network or for group membership, it first
     * tells the FileShareHelper upload listener, if one is set, that the upload failed (false).
     */
    public static void sendMessage(RecentContact recentContact, IMMessage imMessage){
        IMLogUtil.d("发送消息");
        if (!NetworkUtils.isConnected()){
            if(FileShareHelper.with().getUploadFileListener() != null)
                FileShareHelper.with().getUploadFileListener().uploadFile(false);
            CpsToastUtils.showError("网络未连接，请连接网络");
            return;
        }

        // A team group sends only with NORMAL status. ABNORMAL shows the not-in-group toast, and
        // any other status drops the message without a toast or listener call.
        if (recentContact.getGroupType() == SessionTypeEnum.Team.getIndex()){
            if (GroupStatus.NORMAL.getValue().equals(recentContact.getStatus())){
                ChipsIM.getService().sendMessage(imMessage);
            }else if (GroupStatus.ABNORMAL.getValue().equals(recentContact.getStatus())){
                if(FileShareHelper.with().getUploadFileListener() != null)
                    FileShareHelper.with().getUploadFileListener().uploadFile(false);
                CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            }
        }else {
            // For non-team contacts an inGroup of 0 allows sending; any other value shows the
            // toast.
            if (recentContact.getInGroup() == 0) {
                // A text message containing a phone number, sent by a user whose role
                // havaPlanner() to a C user, goes to phoenBreakRule instead of the service. Any
                // other message, or a user without that role, is sent normally.
                if (imMessage.getMsgType().equals(MsgTypeEnum.text.getValue())
                        && ChipsIMSDK.getUserInfo().getImRole().havaPlanner()
                        && recentContact.userInfo().isC()
                        && SdkUtils.isContainPhoneNum(imMessage.getContent())) {
                    EventMessageHelper.Companion.getInstance().phoenBreakRule(imMessage);
                } else {
                    ChipsIM.getService().sendMessage(imMessage);
                }
            }else {
                if(FileShareHelper.with().getUploadFileListener() != null)
                    FileShareHelper.with().getUploadFileListener().uploadFile(false);
                CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            }
        }
    }

    /**
     * Uses the same network and group gating as the other overload, but never notifies the upload
     * listener and has no phone-number rule; getMediaId uses it when it is given a contact.
     */
    public static void sendMessage(IMMessage imMessage,RecentContact recentContact){
        IMLogUtil.d("发送消息");
        if (!NetworkUtils.isConnected()){
            CpsToastUtils.showError("网络未连接，请连接网络");
            return;
        }

        if (recentContact.getGroupType() == SessionTypeEnum.Team.getIndex()){
            if (GroupStatus.NORMAL.getValue().equals(recentContact.getStatus())){
                ChipsIM.getService().sendMessage(imMessage);
            }else if (GroupStatus.ABNORMAL.getValue().equals(recentContact.getStatus())){
                CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            }
        }else {
            if (recentContact.getInGroup() == 0) {
                ChipsIM.getService().sendMessage(imMessage);
            }else {
                CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            }
        }
    }

    /**
     * Tests only the network and skips every group-status and membership check.
     */
    public static void sendVideoAudioMessage(IMMessage imMessage ){
        IMLogUtil.d("发送消息");
        if (!NetworkUtils.isConnected()){
            CpsToastUtils.showError("网络未连接，请连接网络");
            return;
        }
        ChipsIM.getService().sendMessage(imMessage);
    }

    /**
     * Applies the same tests as sendMessage but returns the decision. Any team status other than
     * NORMAL returns false, with a toast only for ABNORMAL.
     */
    public static boolean isCanSendMessage(){
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (!NetworkUtils.isConnected()){
            CpsToastUtils.showError("网络未连接，请连接网络");
            return false;
        }

        if (recentContact.getGroupType() == SessionTypeEnum.Team.getIndex()){
            if (GroupStatus.NORMAL.getValue().equals(recentContact.getStatus())){
                return true;
            }else if (GroupStatus.ABNORMAL.getValue().equals(recentContact.getStatus())){
                CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            }
            return false;
        }else {
            if (recentContact.getInGroup() == 0) {
                return true;
            }else {
                CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            }
            return false;
        }
    }

    /**
     * Gives the same decision with no network toast, and shows the caller's toast only when it is
     * non-empty, so a null or empty toast makes the check silent.
     */
    public static boolean isCanSendMessageCustomToast(String toast){
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (!NetworkUtils.isConnected()){
            return false;
        }

        if (recentContact.getGroupType() == SessionTypeEnum.Team.getIndex()){
            if (GroupStatus.NORMAL.getValue().equals(recentContact.getStatus())){
                return true;
            }else if (GroupStatus.ABNORMAL.getValue().equals(recentContact.getStatus())
                    && !TextUtils.isEmpty(toast)){
                CpsToastUtils.showNormal(toast);
            }
            return false;
        }else {
            if (recentContact.getInGroup() == 0) {
                return true;
            }else if (!TextUtils.isEmpty(toast)){
                CpsToastUtils.showNormal(toast);
            }
            return false;
        }
    }


    /**
     * Uploads the file under the given type label, stores the returned mediaId under "mediaId" in
     * the message's JSON ext content, then sends the message.
     */
    public static  void getMediaId(String fileType, final String path, final IMMessage imMessage, final RecentContact recentContact){
        DggIMHttp.uploadWxFile(fileType,path).subscribe(new ImBaseObserver<WxFileData>() {
            @Override
            public void onSuccess(WxFileData wxFileData) {
                // A null result or an empty mediaId ends here: the message is neither sent nor
                // marked failed.
                if (wxFileData!=null && !TextUtils.isEmpty(wxFileData.getMediaId())){
                    HashMap hashMap = new HashMap();
                    // mediaId is added only when ext content is already non-empty; empty ext
                    // content sends the message without it. If the JSON cannot be parsed, the ext
                    // content is left as it was and the message is still sent.
                    if (!TextUtils.isEmpty(imMessage.getExtContent())){
                        try {
                            hashMap.putAll(new Gson().fromJson(imMessage.getExtContent(),HashMap.class));
                            hashMap.put("mediaId",wxFileData.getMediaId());
                            imMessage.setExtContent( new Gson().toJson(hashMap));
                        }catch (Exception e){
                            imMessage.setExtContent(imMessage.getExtContent());
                        }
                    }
                    // A null contact comes from the binding-based senders, so the contact current
                    // at upload time is used with the overload that carries the phone-number rule.
                    if(recentContact != null){
                        CpsSendMessageHelper.sendMessage(imMessage,recentContact);
                    }else {
                        CpsSendMessageHelper.sendMessage(ImGroupDataHelper.getInstance().currentRecentContact(),imMessage);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On upload failure the listener gets false, and the message is stored with fail
                // status before the event is raised.
                if(FileShareHelper.with().getUploadFileListener() != null)
                    FileShareHelper.with().getUploadFileListener().uploadFile(false);
                IMLogUtil.e("文件上传失败="+error);
                imMessage.setMsgStatus(MsgStatusEnum.fail.getValue());
                //消息入库
                DBMessageHelper.getInstance().insertMessageNo(imMessage);
                //刷新列表
                EventManager.getWith().receiveMessages(imMessage);
            }
        });
    }
}

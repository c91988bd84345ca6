/*
 * Runs one chat conversation screen by wiring three views together: the input and keyboard view
 * (chatFunction), the message list (chatPage) and the quick-function bar (chatFast). Session data
 * comes from the fragment arguments. It arrives either as a parcelled contact under "session" or
 * as a "groupId" that the IM service resolves asynchronously, and both paths end in
 * setRecentContact, which settles groupId and sessionType and then configures the views through
 * onInitDate. A single ChatHelper callback routes text, picked media, voice and call actions from
 * both input views to the send methods. Each send method asks chatPage to build a local message
 * and then hands it on for sending. The binding is created in onCreateView, so most methods need
 * the view to exist.
 */
package com.altenex.chipsimsdk.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.controller.FileController.FileControllerImp;
import com.altenex.chipsimsdk.databinding.CpImChattingFragmentBinding;
import com.altenex.chipsimsdk.utils.ChatHelper;
import com.altenex.chipsimsdk.utils.CpsSendMessageHelper;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.imuikit.utils.FileUtil;
import com.altenex.chipsimsdk.utils.MapHelper;
import com.altenex.chipsimsdk.utils.PhoneUtil;
import com.altenex.chipsimsdk.utils.aite.AiteUserHelper;
import com.altenex.chipsimsdk.utils.count.MessageCountManager;
import com.altenex.chipsimsdk.widgets.ChatPageListener;
import com.renmerio.immodeule.ui.activity.ImImgVideoPreviewActivity;
import com.altenex.chipsimsdk.widgets.keybord.ChatKeyboardLayout;
import com.altenex.chipsimsdk.widgets.keybord.CpsAitHelper;
import com.altenex.chipsimsdk.widgets.keybord.CpsKeyBordConfig;
import com.altenex.chipsimsdk.widgets.keybord.ait.AitUserBean;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;
import com.hjq.permissions.OnPermission;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renmerio.im.basesdk.utils.ImMessageHelper;

public class ChattingFragment extends BaseChatFragment {
    /**
     * Data binding for the fragment layout; it stays null until onCreateView runs.
     */
    CpImChattingFragmentBinding bind;
    /**
     * Conversation being shown. It is null until the arguments or the async lookup supply it, and
     * both setFastLayout and input visibility check it.
     */
    private RecentContact recentContact;
    private String groupId;
    private SessionTypeEnum sessionType;
    /**
     * Passed to chatPage on each parseIntent call, so a value set through setCanReviewFunction
     * takes effect on the next onActivityCreated or refreshChatView.
     */
    private boolean isReviewFunction = true;
    private View rootView;
    /**
     * Local path resolved from the latest file-picker result.
     */
    String chooseFilePath;
    /**
     * Top views stored by bindTopView. They reach the keyboard layout only in onCreateView, so
     * bindTopView must be called before the view is created.
     */
    private View[] view;

    /**
     * The view with id chat_function, also exposed by the binding as chatFunction. This field lets
     * stopVoiceByCall null-check before the view exists.
     */
    private ChatKeyboardLayout keyboardLayout;



    /**
     * Runs after onCreateView, so bind is already set when the mention listeners are registered
     * and the arguments are read.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {

            getLiveEventBus();
            parseIntent();
        } catch (Exception exception) {

        }
    }

    /**
     * Registers two mention listeners tied to the activity lifecycle. Each listener wraps the
     * chosen user's id and name (with a trailing tab) as a mention span and appends it to the
     * input field. Only the first listener applies CpsAitHelper.deleteAit to the field before
     * appending.
     */
    private void getLiveEventBus() {
        LiveEventBus.get("key_aite_select", IMUserInfo.class)
                .observe(requireActivity(), imUserInfo -> {
                    AitUserBean bean = new AitUserBean(imUserInfo.getImUserId(), imUserInfo.getUserName() + "\t");

                    Spannable spannable = CpsAitHelper.newSpannable(bean);
                    CpsAitHelper.deleteAit(bind.chatFunction.getBinding().chatTop.edInputPanel);

                    // append changes the field's Editable in place and returns that same Editable,
                    // which is then handed to setInputAddText.
                    Editable append = bind.chatFunction.getBinding().chatTop.edInputPanel.getText().append(spannable);
                    bind.chatFunction.setInputAddText(append);
                });

        LiveEventBus.get("key_aite_select_LOMg", IMUserInfo.class)
                .observe(requireActivity(), imUserInfo -> {
                    AitUserBean bean = new AitUserBean(imUserInfo.getImUserId(), imUserInfo.getUserName() + "\t");

                    Spannable spannable = CpsAitHelper.newSpannable(bean);

                    Editable append = bind.chatFunction.getBinding().chatTop.edInputPanel.getText().append(spannable);
                    bind.chatFunction.setInputAddText(append);
                });
    }

    /**
     * Observers use the fragment as lifecycle owner. Any Integer posted on "refreshData" reloads
     * comments, and the value itself is ignored. A RecentContact posted on "tag_refresh" replaces
     * the contact held by the input view.
     */
    private void initRefresh() {
        LiveDataBus.get().with("refreshData", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tip) {
                bind.chatFunction.refreshComment();
            }
        });

        LiveEventBus.get("tag_refresh", RecentContact.class).observe(this, recentContact1 -> bind.chatFunction.setRecentContact(recentContact1));
    }


    public void setCanReviewFunction(boolean canReviewFunction) {
        isReviewFunction = canReviewFunction;
    }

    /**
     * When "session" is present, the contact is applied at once. When "groupId" is present, the
     * contact is applied only once the service lookup succeeds. On a lookup error nothing happens,
     * so the views stay unconfigured. If both keys are present, setRecentContact runs twice.
     */
    private void parseIntent() {
        bind.chatPage.setCanReviewFunction(isReviewFunction);
        bind.chatFast.bindChatKeyBordLayout(bind.chatFunction);
        Bundle bundle = getArguments();
        if (bundle.containsKey("session")) {
            recentContact = (RecentContact) getArguments().getParcelable("session");
            setRecentContact();
        }
        if (bundle.containsKey("groupId")) {
            groupId = getArguments().getString("groupId");
            ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact contact) {
                    recentContact = contact;
                    setRecentContact();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Resolves values in order of precedence. The contact's group id and type come first. A
     * "session_type" argument then replaces the type, unless it maps to null or None. A non-empty
     * "groupId" argument then replaces the id.
     */
    private void setRecentContact() {
        if (recentContact != null) {
            groupId = recentContact.getGroupId();
            sessionType = ImMessageHelper.INSTANCE.getSessionTypeEnum(recentContact.getGroupType());
        }
        // When "session_type" is absent, -1 is passed to getSessionTypeEnum, and only a result
        // other than null and None overrides the type.
        SessionTypeEnum type = ImMessageHelper.INSTANCE.getSessionTypeEnum(getArguments().getInt("session_type", -1));
        if (type != null && type != SessionTypeEnum.None)
            sessionType = type;
        String groupid = getArguments().getString("groupId");
        if (!TextUtils.isEmpty(groupid))
            groupId = groupid;

        if (recentContact != null) {
            // Shows the input only if the contact allows replies. Without a contact, the input
            // visibility is left as it was.
            bind.chatFunction.setVisibleInput(recentContact.canReply());
        }

        setFastLayout(CpsKeyBordConfig.with().getFastBeans());
        initRefresh();

        // Runs last so the views receive the final groupId and sessionType.
        onInitDate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_im_chatting_fragment, container, false);
        // The layout is inflated first and then bound, so rootView and bind refer to the same
        // hierarchy.
        bind = DataBindingUtil.bind(rootView);

        keyboardLayout = rootView.findViewById(R.id.chat_function);

        // Top views apply only if bindTopView was called before this point.
        if (view != null && keyboardLayout != null) {
            keyboardLayout.bindTopView(view);
        }
        return rootView;
    }

    /**
     * Safe to call before the view exists, because keyboardLayout is null-checked.
     */
    public void stopVoiceByCall() {
        if (keyboardLayout != null)
            keyboardLayout.stopVoiceByCall();
    }

    public void bindTopView(View... view) {
        this.view = view;
    }

    /**
     * Re-reads the arguments, clears the message page and then reconfigures the views. With a
     * "session" argument, parseIntent already reaches onInitDate through setRecentContact, so
     * onInitDate runs twice here. With "groupId", another run follows when the lookup returns.
     */
    public void refreshChatView() {
        parseIntent();
        clearPageView();
        onInitDate();
    }

    public void clearPageView() {
        if (bind.chatPage != null) {
            bind.chatPage.clearPage();
        }
    }

    /**
     * chatPage gets groupId and sessionType before anything else. The keyboard is then linked to
     * the message RecyclerView and the voice status view, the page listener is set, and chatHelper
     * attaches the shared callbacks.
     */
    private void onInitDate() {

        bind.chatFunction.setActivity(getActivity(), recentContact);
        bind.chatPage.setChatInfo(groupId, sessionType);
        chatFast(recentContact);

        bind.chatFunction.bindingRv(bind.chatPage.getBinding().rvChat);
        bind.chatFunction.bindingVoice(bind.vvStatus);

        bind.chatPage.setChatPageListener(new ChatPageListener() {
            @Override
            public void onChatPageClick(View view) {
                // A tap on the message page returns the keyboard to its default state.
                bind.chatFunction.setDefaultStatus();
            }

            @Override
            public void onChatPageChildClick(BaseQuickAdapter adapter, View view, int position, RecyclerView rv) {
                List<IMMessage> dggIMMessages = adapter.getData();

                ArrayList<IMMessage> list = new ArrayList<IMMessage>();

                ArrayList<String> urlList = new ArrayList<String>();

                for (IMMessage message :
                        dggIMMessages) {
                    if (MsgTypeEnum.image.getValue().equals(message.getMsgTypeEnum().getValue())) {
                        if (message.isDelete() == 0) {
                            ImageMessage img = (ImageMessage) message.getMsgContent();
                            if (!TextUtils.isEmpty(img.getFileType()) && !img.getFileType().endsWith("gif")) {
                                list.add(message);
                                urlList.add(img.getFileUrl());
                            }
                        }
                    }
                }
                Collections.reverse(list);
                Collections.reverse(urlList);
                IMMessage dggIMMessage = dggIMMessages.get(position);
                ImageMessage msgContent = (ImageMessage) dggIMMessage.getMsgContent();
                // The preview pages through the chat's images and videos, starting at the tapped one.
                ImImgVideoPreviewActivity.startWithElement(getActivity(), groupId, dggIMMessage, false);

            }

            @Override
            public void revokeMessage(CharSequence charSequence) {
                try {
                    bind.chatFunction.setInputText(charSequence.toString());
                    bind.chatFunction.setNormalStatus();
                } catch (Exception e) {
                }
            }
        });

        chatHelper();

    }



    /**
     * One instance is shared by chatFunction and chatFast, so both views send through the same
     * methods.
     */
    private ChatHelper chatHelper = new ChatHelper() {
        @Override
        public void onSendText(String text) {
            sentText(text);
        }

        @Override
        public void onChooseImage(List<LocalMedia> selectList) {
            chooseImagePage(selectList);
        }

        @Override
        public void onPhotoImage(List<LocalMedia> selectList) {
            choosePhotoPage(selectList);
        }

        @Override
        public void onChooseVideo(List<LocalMedia> selectList) {
            chooseVideoPage(selectList);
        }

        @Override
        public void onCallPhone(String s) {
            // The double-click guard keeps quick repeated taps from opening more than one dialog.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                noticeWindow(getActivity());
            }
        }

        @Override
        public void onSendVoice(String audioPath, int audioTime) {
            setVoice(audioPath, audioTime);
        }
    };

    /**
     * Initialises the map helper with the current groupId each time onInitDate runs, then attaches
     * the shared callbacks.
     */
    private void chatHelper() {
        MapHelper.getInstance().initMap(requireActivity(), groupId);
        bind.chatFunction.setChatHelperListener(chatHelper);
        bind.chatFast.setChatHelperListener(chatHelper);
    }


    /**
     * Checks each selected video on its own. A video under 1024*1024*100 = 104,857,600 bytes with
     * a resolvable path has its rotation read off the main thread, and is sent from the main
     * thread once that value arrives. An oversized video or an empty path shows a toast for that
     * item only, and the rest still go through.
     */
    private void chooseVideoPage(List<LocalMedia> selectList) {
        if (selectList.size() > 0) {
            for (LocalMedia localMedia : selectList) {
                if (localMedia.getSize() < 1024 * 1024 * 100) {
                    String path = FileUtil.getChooseFilePath(localMedia);
                    if (!TextUtils.isEmpty(path)) {

                        getVideoRotations(localMedia).subscribe(new io.reactivex.Observer<Integer>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Integer result) {
                                // Rotation 0 keeps width and height as reported. 90 or 270 swaps
                                // them. Any other value sends nothing.
                                if (result == 0) {
                                    // Duration is in milliseconds. Long division truncates, so
                                    // 12,345 ms becomes 12 seconds before the cast.
                                    setVideo(path, path, localMedia.getWidth(), localMedia.getHeight(), (int) Math.floor(localMedia.getDuration() / 1000L));
                                } else if (result == 90 || result == 270) {
                                    // The resolved path is passed as both the file path and the
                                    // video path.
                                    setVideo(path, path, localMedia.getHeight(), localMedia.getWidth(), (int) Math.floor(localMedia.getDuration() / 1000L));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Reached when the retriever cannot open the media or the rotation
                                // tag is not an integer.
                                CpsToast.normal(getActivity(), "\u6587\u4ef6\u5f02\u5e38").show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    } else
                        CpsToast.normal(getActivity(), "\u6587\u4ef6\u5f02\u5e38").show();
                } else {
                    CpsToastUtils.showError("\u4e0d\u80fd\u53d1\u9001\u8d85\u8fc7100M\u6587\u4ef6");
                }
            }
        } else
            CpsToast.normal(getActivity(), "\u83b7\u53d6\u5931\u8d25").show();
    }

    /**
     * Emits the video's rotation in degrees on the io scheduler and delivers it on the main
     * thread. Content URIs need the Context form of setDataSource, while plain paths use the
     * string form. The retriever is released even if reading fails, and a missing tag counts as 0.
     */
    public Observable<Integer> getVideoRotations(LocalMedia media) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // the served PictureSelector's MediaUtils reads no orientation: the video's own rotation tag
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String rotation;
                try {
                    if (PictureMimeType.isContent(media.getPath())) {
                        retriever.setDataSource(getContext(), Uri.parse(media.getPath()));
                    } else {
                        retriever.setDataSource(media.getPath());
                    }
                    rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                } finally {
                    retriever.release();
                }
                e.onNext(rotation == null ? 0 : Integer.parseInt(rotation));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses only the first selected item. It is sent if it is under 1024*1024*20 = 20,971,520 bytes
     * and its path resolves. Otherwise an error toast is shown.
     */
    private void choosePhotoPage(List<LocalMedia> selectList) {
        if (selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            String path = FileUtil.getChooseFilePath(localMedia);
            if (localMedia.getSize() < 1024 * 1024 * 20) {
                if (!TextUtils.isEmpty(path))
                    setImage(path);
                else
                    CpsToast.normal(getActivity(), "\u6587\u4ef6\u5f02\u5e38").show();
            } else {
                CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e20M");
            }
        } else
            CpsToast.normal(getActivity(), "\u83b7\u53d6\u5931\u8d25").show();
    }


    /**
     * Checks every selected image against the same 20,971,520-byte limit. Images that fail show
     * their own toast, and the others are still sent.
     */
    private void chooseImagePage(List<LocalMedia> selectList) {
        if (selectList.size() > 0) {
            for (LocalMedia localMedia : selectList) {
                if (localMedia.getSize() < 1024 * 1024 * 20) {
                    String path = FileUtil.getChooseFilePath(localMedia);
                    if (!TextUtils.isEmpty(path))
                        setImage(path);
                    else
                        CpsToast.normal(getActivity(), "\u6587\u4ef6\u5f02\u5e38").show();
                } else {
                    CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e20M");
                }
            }
        } else
            CpsToast.normal(getActivity(), "\u83b7\u53d6\u5931\u8d25").show();
    }

    private void chatFast(RecentContact recentContact) {
        bind.chatFast.setActivity(getActivity(), recentContact);
    }

    /**
     * Shows the quick bar and loads its icons only when a contact exists and allows replies. In
     * every other case the bar's visibility is left unchanged.
     */
    public void setFastLayout(List<DefaultFunctionIcon> fastBeans) {
        if (recentContact == null) return;
        if (recentContact.canReply()) {
            bind.chatFast.setVisibility(View.VISIBLE);
            bind.chatFast.setFastClickData(fastBeans);
        }
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setFastLayoutVisibility(int b) {
        bind.chatFast.setVisibility(b);
    }

    /**
     * Shows a confirmation dialog. Confirming it calls callPhone with the fixed number shown in
     * the dialog text.
     */
    public void noticeWindow(Context context) {
        WarmDialog.init(context, "\u63d0\u793a", "\u662f\u5426\u62e8\u62534000000000\uff1f", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
                callPhone("4000000000");
            }
        }).show();
    }

    /**
     * Dials only when every requested permission, here just CALL_PHONE, is granted. A denial does
     * nothing.
     */
    public void callPhone(String phone) {
        PermissionManager.requestPermission(getActivity(), new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll) {
                    PhoneUtil.callPhone(getActivity(), phone);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {

            }
        }, Manifest.permission.CALL_PHONE);

    }


    /**
     * A null local message means there is nothing to send. When staff are online, the message goes
     * straight to the IM service. That path skips CpsSendMessageHelper, so its hasSend callback
     * does not clear the input.
     */
    public void sentText(String text) {
        IMMessage dggIMMessage = bind.chatPage.onLocalMsgSend(text);
        if (dggIMMessage == null) return;
        if (CurrentConversionManager.with().isStaffOnline()) {
            ChipsIM.getService().sendMessage(dggIMMessage);
        } else {
            sendMessage(dggIMMessage);
        }
    }

    /**
     * Follows the same pattern as the other media senders: chatPage builds and shows the local
     * message, and sendMessage dispatches it.
     */
    public void setImage(String filePath) {
        IMMessage image = bind.chatPage.onLocalMsgImage(filePath);
        sendMessage(image);
    }

    /**
     * The input field is cleared only once the helper reports the message as sent. This holds for
     * images, video, voice and files as well as text.
     */
    public void sendMessage(IMMessage message) {
        CpsSendMessageHelper.sendMessage(message, new CpsSendMessageHelper.SendBack() {
            @Override
            public void hasSend() {
                bind.chatFunction.clearInputText();
            }
        });
    }

    public void setVideo(String filePath, String videoPath, int width, int height, long duration) {
        IMMessage video = bind.chatPage.onLocalMsgVideo(filePath, videoPath, width, height, duration);
        sendMessage(video);

    }




    public void setVoice(String file, long recordTime) {
        IMMessage voice = bind.chatPage.onLocalMsgVoice(file, recordTime);
        sendMessage(voice);
    }





    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Only results from the file picker are handled. The path is resolved from the returned URI,
     * and a file is sent only if that path is non-empty. Its display name may be null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK, data is assumed non-null.
            if (requestCode == FileControllerImp.REQUEST_CODE) {
                Uri uri = data.getData();
                chooseFilePath = FileNewUtil.getPath(getActivity(), uri);

                String fileRealNameFromUri = getFileRealNameFromUri(getContext(), uri);
                if (!TextUtils.isEmpty(chooseFilePath)) {
                    setFile(chooseFilePath, fileRealNameFromUri);
                }
            }
        }
    }

    /**
     * Returns null when the context or URI is null, or when no DocumentFile can be made. Otherwise
     * it returns the document's display name, which can itself be null.
     */
    public static String getFileRealNameFromUri(Context context, Uri fileUri) {
        if (context == null || fileUri == null) return null;
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, fileUri);
        if (documentFile == null) return null;
        return documentFile.getName();
    }

    public void setFile(String chooseFilePath, String name) {
        IMMessage file = bind.chatPage.onLocalMsgFile(chooseFilePath, name);
        sendMessage(file);

    }

    @Override
    public void onResume() {
        super.onResume();
        IMLogUtil.d("onResume:\u8fd4\u56de\u524d\u53f01");
        // If the input still holds text on return, the keyboard is reopened. The 150 ms delay
        // posts the call to the main looper so it runs after resume finishes.
        if (!TextUtils.isEmpty(bind.chatFunction.getBinding().chatTop.edInputPanel.getText().toString())) {
            IMLogUtil.d("onResume:\u8fd4\u56de\u524d\u53f02");
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBroadManager.showKeyboard(bind.chatFunction.getBinding().chatTop.edInputPanel);
                }
            }, 150);
        }

    }

    /**
     * Unregisters the message page and clears the shared mention and message-count singletons when
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.chatPage.unRegister();
        AiteUserHelper.with().clearAit();
        MessageCountManager.with().clearCount();
    }

    /**
     * Stops any voice activity first, then leaves the back-press decision to
     * chatFunction.canPress.
     */
    @Override
    public boolean onBackPress() {
        stopVoiceByCall();
        return bind.chatFunction.canPress();
    }

    /**
     * Rebuilds the keyboard's function panel and reapplies the quick-bar icons from the current
     * CpsKeyBordConfig.
     */
    public void changeKeyboard() {
        bind.chatFunction.setFunctionManager(getActivity());
        setFastLayout(CpsKeyBordConfig.with().getFastBeans());
    }
}

/*
 * Hosts a horizontal strip of quick-action buttons and turns each tap into a chat action. The
 * constructor inflates the layout and wires the adapter and its click handler. setActivity then
 * records the conversation and builds the image, file, text and template controllers, and
 * setChatHelperListener hands the chat helper to three of them. setFastClickData fills the strip,
 * and bindChatKeyBordLayout supplies the keyboard whose more panel the common-words button opens.
 * A tap is dispatched on the icon's index, which is compared against string resource ids; an id
 * that matches no built-in action goes to the configured custom function listener.
 */
package com.altenex.chipsimsdk.widgets.fastfuncation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.controller.FileController.FileController;
import com.altenex.chipsimsdk.controller.FileController.FileControllerImp;
import com.altenex.chipsimsdk.controller.ImageController.ImageController;
import com.altenex.chipsimsdk.controller.ImageController.ImageControllerImp;
import com.altenex.chipsimsdk.controller.TemplateController.TemplateController;
import com.altenex.chipsimsdk.controller.TemplateController.TemplateControllerImp;
import com.altenex.chipsimsdk.controller.TextController.TextController;
import com.altenex.chipsimsdk.controller.TextController.TextControllerImp;
import com.altenex.chipsimsdk.databinding.CpFastClickLayoutBinding;
import com.altenex.chipsimsdk.live.LiveStatusHelper;
import com.altenex.chipsimsdk.utils.ChatHelper;
import com.altenex.chipsimsdk.utils.CpsSendMessageHelper;
import com.altenex.chipsimsdk.widgets.keybord.ChatKeyboardLayout;
import com.altenex.chipsimsdk.widgets.keybord.CpsKeyBordConfig;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;
import com.altenex.chipsimsdk.widgets.keybord.function.OnFunClickListener;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.im.basesdk.utils.ImMessageHelper;

public class FastClickLayout extends FrameLayout {

    private CpFastClickLayoutBinding binding;
    private SessionTypeEnum sessionType;
    private String groupId;
    private RecentContact recentContact;
    private FragmentActivity activity;

    /**
     * Created in setActivity, not in the constructor, so these stay null until then.
     */
    private ImageController imageController;
    private FileController fileController;
    private TextController textController;
    private TemplateController templateController;

    private ChatHelper chatHelper;

    private FastClickAdapter fastClickAdapter;
    /**
     * Set by bindChatKeyBordLayout; it must be bound before the common-words button is tapped.
     */
    private ChatKeyboardLayout chatKeyboardLayout;

    public FastClickLayout(Context context) {
        super(context);
        initView(context);
    }

    public FastClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FastClickLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters: inflateView sets binding, which inflateAdapter needs to reach the
     * RecyclerView.
     */
    private void initView(Context context) {
        //加载布局
        inflateView(context);
        //加载适配器
        inflateAdapter(context);

    }

    /**
     * Needs setActivity to have run first, because the controllers it updates are only created
     * there; the template controller is not given the helper.
     */
    public void setChatHelperListener(ChatHelper chatHelperListener) {
        this.chatHelper = chatHelperListener;
        imageController.setChatHelper(chatHelperListener);
        fileController.setChatHelper(chatHelperListener);
        textController.setChatHelper(chatHelperListener);

    }

    /**
     * Takes the group id and maps the group type to a SessionTypeEnum through ImMessageHelper,
     * then rebuilds all four controllers, so calling it again replaces controllers that had
     * already received a chat helper.
     */
    public void setActivity(FragmentActivity activity, RecentContact recentContact) {
        this.activity = activity;
        this.recentContact = recentContact;
        this.groupId = recentContact.getGroupId();
        this.sessionType = ImMessageHelper.INSTANCE.getSessionTypeEnum(recentContact.getGroupType());
        initController(groupId);
    }

    private void initController(String groupId) {
        imageController = new ImageControllerImp(activity);
        fileController = new FileControllerImp<>(activity);
        textController = new TextControllerImp<>();
        // Only the template controller is given the group id, and the text controller takes no
        // activity.
        templateController = new TemplateControllerImp<>(activity, groupId);
    }


    private void inflateView(Context context) {
        // Inflated without a parent and then added, so the XML root's layout params are dropped
        // and FrameLayout's default params apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.cp_fast_click_layout, null, false);
        this.addView(inflate);
        binding = DataBindingUtil.bind(inflate);

    }


    /**
     * A null or empty list is ignored, which leaves the current items in place rather than
     * clearing the strip.
     */
    public void setFastClickData(List<DefaultFunctionIcon> fastClickData) {
        if (fastClickData != null && fastClickData.size() > 0) {
            fastClickAdapter.setNewInstance(fastClickData);
        }
    }


    public void bindChatKeyBordLayout(ChatKeyboardLayout chatKeyboardLayout) {
        this.chatKeyboardLayout = chatKeyboardLayout;
    }

    private void inflateAdapter(Context context) {
        // Starts empty; items arrive later through setFastClickData.
        fastClickAdapter = new FastClickAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.cpRvFast.setLayoutManager(manager);
        binding.cpRvFast.setAdapter(fastClickAdapter);
        fastClickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter is the FastClickAdapter, so its data is cast back to the icon list,
                // and position indexes into that list.
                List<DefaultFunctionIcon> data = (List<DefaultFunctionIcon>) adapter.getData();
                DefaultFunctionIcon icon = data.get(position);
                // The index holds a string resource id, so each branch compares it with the label
                // id of one built-in action.
                int index = icon.index();
                if (index == R.string.msg_ic_album) {
                    // Album, camera, file and location taps each ask CpsSendMessageHelper whether
                    // sending is allowed; the action runs only in canSend, and unSend does
                    // nothing.
                    CpsSendMessageHelper.sendLocalMessage(new CpsSendMessageHelper.CallBack() {
                        @Override
                        public void canSend() {
                            imageController.chooseImageData();
                        }

                        @Override
                        public void unSend() {

                        }
                    });


                } else if (index == R.string.msg_ic_photograph) {
                    //直播的时候则不允许用户发起相机视频场景。
                    LiveStatusHelper liveStatusHelper = LiveStatusHelper.with();
                    // While LiveStatusHelper reports a live session, the camera tap is dropped
                    // before any send check.
                    if (liveStatusHelper.isLiving()) {
                        return;
                    }
                    CpsSendMessageHelper.sendLocalMessage(new CpsSendMessageHelper.CallBack() {
                        @Override
                        public void canSend() {
                            //photo
                            imageController.photoData();
                        }

                        @Override
                        public void unSend() {

                        }
                    });
                } else if (index == R.string.msg_ic_file) {

                    CpsSendMessageHelper.sendLocalMessage(new CpsSendMessageHelper.CallBack() {
                        @Override
                        public void canSend() {
                            fileController.chooseFile();
                        }

                        @Override
                        public void unSend() {

                        }
                    });

                } else if (index == R.string.msg_ic_position) {
                    CpsSendMessageHelper.sendLocalMessage(new CpsSendMessageHelper.CallBack() {
                        @Override
                        public void canSend() {
                            templateController.chooseMap();
                        }

                        @Override
                        public void unSend() {

                        }
                    });

                } else if (index == R.string.msg_ic_comwords) {
                    // Returns without doing anything if the keyboard has no binding yet or its
                    // more panel has no handler.
                    if (chatKeyboardLayout.getBinding() == null || chatKeyboardLayout.getBinding().chatMore.getMoreHandler() == null) {
                        return;
                    }
                    // After the more handler processes the fast-button click, the common-words
                    // panel is shown and the function panel is hidden inside the more area.
                    chatKeyboardLayout.getBinding().chatMore.getMoreHandler().onClickFastIbMore(view);
                    chatKeyboardLayout.getBinding().chatMore.llComment.setVisibility(VISIBLE);
                    chatKeyboardLayout.getBinding().chatMore.llFunction.setVisibility(GONE);
                } else {
                    //自定义的功能
                    OnFunClickListener onFunctionClickListeners = CpsKeyBordConfig.with().getOnFunctionClickListeners();
                    // Runs only when a listener is configured; the cast requires the view's
                    // context to be a FragmentActivity, and the icon and the conversation's recent
                    // contact are passed along.
                    if (onFunctionClickListeners != null) {
                        onFunctionClickListeners.onClick((FragmentActivity) context, icon, recentContact);
                    }

                }

            }
        });
    }
}

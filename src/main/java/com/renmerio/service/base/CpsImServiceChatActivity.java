/*
 * Base for chat screens that host a ChattingFragment. The parent onCreate binds the layout and
 * runs initView, then initData, which here calls parseIntent and then initConfig. Only after that
 * does this onCreate ask the subclass for its fragment and place it. The placed fragment is kept
 * so that back presses and activity results can be passed to it.
 */
package com.renmerio.service.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altenex.chipsimsdk.fragment.ChattingFragment;
import com.altenex.chipsimsdk.utils.VoiceHelper;

public abstract class CpsImServiceChatActivity<T extends ViewDataBinding> extends CpsServiceBaseActivity {

    protected ChattingFragment chattingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //微聊
        switchContent(fragment());
    }

    @Override
    protected void initData() {
        // On first creation this runs inside super.onCreate, before switchContent, so
        // chattingFragment is still null in parseIntent and initConfig.
        parseIntent();
        initConfig();
    }

    protected abstract ChattingFragment fragment();

    protected abstract void parseIntent();

    protected abstract void initConfig();

    protected void switchContent(ChattingFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fragment supplies its own container id, so setContainerId must have been called on
        // it before this point.
        fragmentTransaction.replace(fragment.getContainerId(), fragment);
        try {
            // Any exception from the commit is ignored, and the field below is set either way.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        chattingFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // 首先判断聊天详情界面是否处理了
        if (chattingFragment != null && chattingFragment.onBackPress()) {
            return;
        }
        // 结束语音播放
        VoiceHelper.getVoiceHelper().endVoice();

        super.onBackPressed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only once it has been placed.
        if (chattingFragment != null) {
            chattingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

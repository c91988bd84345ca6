/*
 * Shows a chat screen by placing a ChattingFragment, supplied by the subclass, into the layout and
 * passing back presses and activity results to it. onCreate installs the fragment after the
 * superclass setup. initData runs parseIntent and then initConfig. When the fragment lets a back
 * press through, voice playback is ended and the chatting state is exited before the normal back
 * handling runs.
 */
package com.renmerio.im_module.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.im_module.base.CpIMBaseActivity;
import com.altenex.chipsimsdk.fragment.ChattingFragment;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.altenex.chipsimsdk.utils.VoiceHelper;

public abstract class BaseChatActivity extends CpIMBaseActivity {

    protected ChattingFragment chattingFragment;

    @Override
    protected abstract int getContentViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment() is called once here, so the subclass must be able to build it at this point.
        this.switchContent(fragment());
    }

    @Override
    protected void initData() {
        parseIntent();
        initConfig();
    }

    protected void switchContent(ChattingFragment fragment) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after state is saved, though the change may then be lost on
        // restore.
        fragmentTransaction.replace(fragment.getContainerId(), fragment);
        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            //提交失败时忽略
        }
        // This is set even when the commit threw, so back presses and results still reach this
        // fragment.
        chattingFragment = fragment;
    }

    protected abstract void parseIntent();

    protected abstract ChattingFragment fragment();

    protected abstract void initConfig();


    @Override
    public void onBackPressed() {
        if (chattingFragment != null) {
            // A true return means the fragment consumed the back press. The activity stays open
            // and no voice or chatting cleanup runs.
            if (chattingFragment.onBackPress()) {
                return;
            }
        }
        VoiceHelper.getVoiceHelper().endVoice();
        UserHelper.getInstance().exitChatting();
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chattingFragment != null) {
            // The result is passed on so the fragment receives results for screens it started
            // through this activity.
            chattingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

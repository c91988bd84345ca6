/*
 * Fragment with an empty layout that relays its onActivityResult to an optional VoidCallback. Each
 * lifecycle and visibility hook reports to Tracker before calling the superclass.
 */
package com.dalmevia.mpaas.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.dalmevia.mpaas.R;

import net.altenex.dggutil.LogUtils;

public class EmptyFragment extends Fragment {
    /**
     * May stay null; results then go only to the superclass.
     */
    public VoidCallback voidCallback;

    public void setVoidCallback(VoidCallback voidCallback) {
        this.voidCallback = voidCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e("onCreateView");
        return inflater.inflate(R.layout.empty, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult");
        // With no callback set, a result is logged and otherwise dropped.
        if (voidCallback != null) {
            voidCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Receives the request code, result code and intent exactly as this fragment got them.
     */
    public interface VoidCallback {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}

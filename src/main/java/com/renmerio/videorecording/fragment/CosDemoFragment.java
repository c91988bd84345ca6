/*
 * Screen that drives a file upload through CpsCosHelper with three buttons: start, pause and
 * resume. All three use the same fixed filePath, so pause and resume identify the transfer started
 * by startCos through that path. Progress, the result serialised with Gson, and failures are only
 * logged; one failure code also raises an error toast on the main thread. Each click handler
 * reports to QAPMActionInstrumentation and Tracker, and each lifecycle method reports to Tracker.
 */
package com.renmerio.videorecording.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.databinding.FragmentCosDemoBinding;
import com.altenex.coshelper.CosCallback;
import com.altenex.coshelper.CosResult;
import com.altenex.coshelper.CpsCosHelper;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import net.altenex.dggutil.LogUtils;

public class CosDemoFragment extends Fragment {

    private FragmentCosDemoBinding binding;

    /**
     * The path is used unchanged both as the upload source and as the identifier for pause and
     * resume.
     */
    String filePath = "storage/emulated/0/Pictures/Screenshots/SVID_20211029_155354_1.mp4";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cos_demo, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toast utility is set up with the application context here, before any click can lead
        // to showError.
        CpsToastUtils.init(getActivity().getApplicationContext());
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls wrap the handler; if startCos throws, the exit call is
                // skipped.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                startCos();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        binding.tvPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                cosPause();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        binding.tvResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                cosResume();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void cosPause(){
        CpsCosHelper.getInstance().transferUploadPause(filePath);
    }

    private void cosResume(){
        CpsCosHelper.getInstance().transferUploadResume(filePath);
    }

    private void startCos() {
        // The second and third arguments go to the helper as given. Progress, success and failure
        // come back through this CosCallback.
        CpsCosHelper.getInstance().transferUploadFile(filePath, "2022_02_22_demo.mp4","2022_02_22_demo_video_publish", new CosCallback() {
            @Override
            public void onProgress(long progress, long max) {
                // Raw byte counts are logged, for example 524288 of 1048576, with no conversion to
                // a percentage.
                LogUtils.e(String.format("currentSize= %s,totalSize= %s", progress, max));
            }

            @Override
            public void onSuccess(CosResult result) {
                LogUtils.e(new Gson().toJson(result));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // 10001 gets the extra toast, and every code, this one included, still reaches the
                // log line below.
                if(errorCode==10001){
                    LogUtils.e("10001");
                    // The callback may come after the view is gone, in which case the null check
                    // skips the toast; post() moves the toast onto the UI thread.
                    View view = getView();
                    if (view != null) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                CpsToastUtils.showError("cos 库初始化失败，请联网后重启APP后重试");
                            }
                        });
                    }
                }
                LogUtils.e(String.format("code= %s,errorMsg= %s", errorCode, errorMessage));
            }
        });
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

}

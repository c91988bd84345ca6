/*
 * Demonstrates the range slider by driving it from a one-second timer. A tap on the interval label
 * starts or restarts a 65-tick RxJava interval, and each value is written to the label and pushed
 * into the slider on the main thread. The single Disposable field is shared by the click handler
 * and onDestroyView, so at most one timer runs and none outlives the view. The remaining overrides
 * report lifecycle and visibility events to the analytics tracker before calling super.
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
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.databinding.FragmentVideoPublishRangeSliderDemoBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import org.jetbrains.annotations.NotNull;

public class RangeSliderDemoFragment extends Fragment  implements CancelAdapt {

    private FragmentVideoPublishRangeSliderDemoBinding binding;

    private Disposable subscribe;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root itself; the
        // binding is kept so later callbacks can reach the slider and the label.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_publish_range_slider_demo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slider is configured here, before any timer can start, so the first updateProgress
        // call already sees a minimum of 10 ticks and 60 ticks in total.
        binding.rangeSlider.setMinTickCount(10);
        binding.rangeSlider.setTickCount(60);
        binding.tvInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                //倒计时
                if (subscribe != null && !subscribe.isDisposed()) {
                    subscribe.dispose();
                }
                start();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void start() {
        // Emits 0, 1, 2 and so on, one value a second, starting immediately; take(65) ends after
        // the value 64, about 64 seconds in, and the subscription is stored so it can be disposed.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(6 + 59)//设置循环次数
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Runs on the main thread because of observeOn, which is required for
                        // touching the views.
                        binding.tvInterval.setText("倒计时开始：" + aLong);
                        binding.rangeSlider.updateProgress(aLong);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view is torn down, so no later tick reaches a binding whose views
        // are gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override reports the event to the analytics tracker first and then lets
        // Fragment handle it.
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

/*
 * Shows a list of demo entries and runs the one the user taps. onViewCreated fills a ListView from
 * getShows, where each ItemAction pairs a label with an RxJava Action, and the click listener runs
 * the action of the tapped item. The actions request permissions through an activity-scoped
 * PermissionViewModel, re-encode a fixed video file through toClippingVideo, or initialise the
 * shared config view model before opening VideoRecordingActivity or a fragment hosted by
 * ShowFragmentActivity. A static block sets the default header and footer for SmartRefreshLayout,
 * and the lifecycle overrides report to Tracker before calling the superclass.
 */
package com.renmerio.videorecording.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.PermissionCallBack;
import com.renmerio.videorecording.entity.ItemAction;
import com.renmerio.videorecording.page.ShowFragmentActivity;
import com.renmerio.videorecording.page.VideoRecordingActivity;
import com.renmerio.videorecording.sandbox.impl.SandBoxObserver;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.PermissionViewModel;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class DemoHomeFragment extends Fragment {

    private ListView listDemo;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // SmartRefreshLayout calls this creator when a layout has no header of its own; the
            // static block registers it once, when this class loads, so only layouts created after
            // that point use it.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.main_color, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        // The default footer is registered the same way, and each classic footer it builds has its
        // drawables sized to 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Attaches an empty argument Bundle, so getArguments is non-null in onCreate even though
     * nothing is read from it.
     */
    public static DemoHomeFragment newInstance() {
        DemoHomeFragment fragment = new DemoHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_demo_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listDemo = view.findViewById(R.id.list_demo);
        // ArrayAdapter displays each ItemAction through its toString, so the row text depends on
        // how ItemAction renders itself; the list is rebuilt every time the view is created.
        ArrayAdapter adapter = new ArrayAdapter<ItemAction>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, getShows());
        listDemo.setAdapter(adapter);
        listDemo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The QAPMActionInstrumentation enter and exit calls bracket the handler; the exit
                // is still reached when an action throws, because the exception is caught below.
                QAPMActionInstrumentation.onItemClickEnter(view, position, this);
                Tracker.onItemClick(parent, view, position, id);
                // The adapter holds the list from getShows in order, so the click position maps
                // straight to the matching entry.
                ItemAction item = (ItemAction) adapter.getItem(position);
                // RxJava's Action.run declares Exception, so the call needs a catch; printing the
                // stack trace keeps a failing demo entry from crashing the app.
                try {
                    item.getAction().run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                QAPMActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Re-encodes a fixed input video into a fixed output path, fitting frames with the aspect
     * ratio preserved. The composer works asynchronously and reports through the listener, whose
     * callbacks only log except for onCompleted.
     */
    private void toClippingVideo() {
        String inPath = "/storage/emulated/0/DCIM/Camera/VID_20220620_144107.mp4";
        String outPath = "/storage/emulated/0/Movies/202206_21-140356filter_apply.mp4";
        new Mp4Composer(inPath, outPath)

                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        Log.e(TAG, "onProgress: " + progress);
                    }

                    @Override
                    public void onCurrentWrittenVideoTime(long timeUs) {
                        Log.e(TAG, "onCurrentWrittenVideoTime: " + timeUs);
                    }

                    @Override
                    public void onCompleted() {
                        // Once encoding finishes, the output file is passed to
                        // VideoUtil.saveViewToMedia; the success toast appears only when the
                        // observer receives the resulting Uri.
                        VideoUtil.saveViewToMedia(getContext(), outPath, new SandBoxObserver<Uri>() {
                            @Override
                            public void onNext(Uri uri) {
                                CpsToastUtils.showSuccess("保存成功");
                            }
                        });
                        Log.e(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onCanceled() {
                        Log.e(TAG, "onCanceled: ");
                    }

                    @Override
                    public void onFailed(Exception e) {
                        Log.e(TAG, "onFailed: " + e);
                    }
                })
                .start();
    }

    /**
     * Log tag used by the composer listener callbacks.
     */
    String TAG = "DemoHomeFragment";

    /**
     * Builds the demo entries in display order, so list position equals click position. Entries
     * that open recording screens first call debugInit, or debugBInit for the B-side entry, on the
     * shared config view model, so that configuration is set before the new screen starts.
     */
    private List<ItemAction> getShows() {
        List<ItemAction> list = new ArrayList<>();
        list.add(new ItemAction("所有权限获取", new Action() {
            @Override
            public void run() throws Exception {
                // The callback toasts isAll, which reports whether every requested permission was
                // granted.
                getPermissionViewModel().
                        getAllPermission(getActivity(), new PermissionCallBack() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                Toast.makeText(getContext(), "权限结果:" + isAll, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }));
        list.add(new ItemAction("C端最新组合", new Action() {
            @Override
            public void run() throws Exception {
                RecordingViewModelFactory.getInstance().getConfigViewModel().debugInit();
                startActivity(new Intent(getContext(), VideoRecordingActivity.class));
            }
        }));
        list.add(new ItemAction("B端最新组合", new Action() {
            @Override
            public void run() throws Exception {
                RecordingViewModelFactory.getInstance().getConfigViewModel().debugBInit();
                startActivity(new Intent(getContext(), VideoRecordingActivity.class));
            }
        }));
        list.add(new ItemAction("视频文件压缩", new Action() {
            @Override
            public void run() throws Exception {
                toClippingVideo();
            }
        }));
        list.add(new ItemAction("cosDemo", new Action() {
            @Override
            public void run() throws Exception {
                RecordingViewModelFactory.getInstance().getConfigViewModel().debugInit();
                // Passes the fragment's class name and an empty Bundle so ShowFragmentActivity
                // hosts that fragment; the next three entries follow the same pattern.
                ShowFragmentActivity.getInstance(getContext(), CosDemoFragment.class.getName(), new Bundle());

            }
        }));
        list.add(new ItemAction("视频裁剪跳进度RangeSliderDemo", new Action() {
            @Override
            public void run() throws Exception {
                RecordingViewModelFactory.getInstance().getConfigViewModel().debugInit();
                ShowFragmentActivity.getInstance(getContext(), RangeSliderDemoFragment.class.getName(), new Bundle());
            }
        }));
        list.add(new ItemAction("本地图片", new Action() {
            @Override
            public void run() throws Exception {
                RecordingViewModelFactory.getInstance().getConfigViewModel().debugInit();
                ShowFragmentActivity.getInstance(getContext(), LocalImageFragment.class.getName(), new Bundle());
            }
        }));
        list.add(new ItemAction("本地视频", new Action() {
            @Override
            public void run() throws Exception {
                RecordingViewModelFactory.getInstance().getConfigViewModel().debugInit();
                ShowFragmentActivity.getInstance(getContext(), LocalVideosFragment.class.getName(), new Bundle());

            }
        }));

        return list;
    }

    /**
     * The ViewModelProvider is scoped to the host activity, so repeated calls and other fragments
     * of that activity share one instance; the fragment must be attached for getActivity to be
     * non-null.
     */
    private PermissionViewModel getPermissionViewModel() {
        PermissionViewModel permissionViewModel = new ViewModelProvider(getActivity())
                .get(PermissionViewModel.class);
        return permissionViewModel;
    }

    /**
     * Each lifecycle override below reports to Tracker before running the superclass logic.
     */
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

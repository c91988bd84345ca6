/*
 * Lists the device's local videos in a three-column grid, grouped into catalogues, and sends the
 * tapped video on to the confirmation screen. Once the file permission callback fires,
 * getLocalVideos queries SandBoxVideoImpl. It stores every catalogue in catalogueEntities, shows
 * the first catalogue's files and puts its name on the showDialog label. The label opens
 * LocalCatalogueDialog to switch catalogues. A tap stores the adapter's current list and the
 * tapped position in VideoPublishViewModel, and LocalVideoPlayConfirmationFragment reads them
 * there. LoadSir, when enabled, wraps the grid with loading and error states.
 */
package com.renmerio.videorecording.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.VideosAdapter;
import com.renmerio.videorecording.callback.CatalogueDismissCallBack;
import com.renmerio.videorecording.callback.PermissionCallBack;
import com.renmerio.videorecording.dialog.LocalCatalogueDialog;
import com.renmerio.videorecording.sandbox.SandBoxVideoImpl;
import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.sandbox.impl.SandBoxObserver;
import com.renmerio.videorecording.viewModel.ConfigViewModel;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.renmerio.videorecording.widget.RecordingTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Describe: 本地视频获取
 */

public class LocalVideosFragment extends Fragment implements CancelAdapt {
    String TAG = "LocalVideosFragment";
    //详情类型4 视频
    private int type;
    private ConfigViewModel configViewModel;
    private LoadService loadService;
    private VideosAdapter adapter;
    private RecyclerView recyclerVideo;
    private RecordingTitleBar titleBar;
    private TextView showDialog;
    /**
     * Catalogues from the last successful query. Dialog positions index into this list.
     */
    List<CatalogueEntity> catalogueEntities = new ArrayList<>();

    public LocalVideosFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // containsKey guards the read, so a missing key leaves type at its default of 0.
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_local_files, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        recyclerVideo = view.findViewById(R.id.recyclerFiles);
        recyclerVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter is created here but attached only further down, after the title and dialog
        // wiring.
        adapter = new VideosAdapter(getContext());
        titleBar = view.findViewById(R.id.titleBar);
        titleBar.setDark(false);
        titleBar.getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Pops the back stack instead of calling the activity's back handling, unlike the
                // image list.
                Navigation.findNavController(v).popBackStack();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });


        configViewModel = RecordingViewModelFactory.getInstance().getConfigViewModel();
        // loadService stays null when LoadSir is off, so the query callbacks check it before use.
        if (configViewModel.isHasLoadSir()) {
            loadService = LoadSir.getDefault().register(recyclerVideo, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // Shows the loading state, then queries again; the result replaces it with
                    // success or error.
                    loadService.showCallback(configViewModel.getLoadingCallBack());
                    getLocalVideos();
                }
            });
        }

        // During onViewCreated, getView() returns the root passed in as view. The label must be
        // found before the query starts, because onNext writes to it.
        showDialog = getView().findViewById(R.id.showDialog);
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                new LocalCatalogueDialog()
                        .setCatalogueEntities(catalogueEntities)
                        .setName(showDialog.getText().toString())
                        .setDissmissCallBack(new CatalogueDismissCallBack() {
                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onCataloguePosition(int position) {
                                // The dialog was built on this same list, so position selects the
                                // catalogue the user tapped. Its files replace the grid and its
                                // name replaces the label.
                                CatalogueEntity catalogueEntity = catalogueEntities.get(position);
                                adapter.setModels(catalogueEntity.getCatalogueFiles());
                                showDialog.setText(catalogueEntity.getName());
                            }
                        })
                        .show(getChildFragmentManager(), "catalogueDialog");
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        titleBar.getTvTitle().setText("选择视频");
        // There is no confirm action on this screen; picking happens by tapping a video.
        titleBar.getTvRight().setVisibility(View.GONE);
        recyclerVideo.setAdapter(adapter);
        // Placed after the adapter and label are set up, because a query started from this
        // callback updates both. It runs whether or not allGranted is true.
        RecordingViewModelFactory.getInstance().getPermissionViewModel().getFilePermission(getActivity(), new PermissionCallBack() {
            @Override
            public void hasPermission(List<String> permissions, boolean allGranted) {
                getLocalVideos();
            }
        });
        final VideoPublishViewModel viewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        adapter.setOnItemClickListener(new VideosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LocalVideoEntity file) {
                Bundle bundle = new Bundle();
                // Stores the catalogue currently shown, not every video, so the confirmation pager
                // pages only within that catalogue. The tapped position indexes this same list.
                viewModel.showLocalVideos.setValue(adapter.getModels());
                viewModel.localIndex.setValue(position);
                // Navigates from the grid, which sits inside this fragment's NavHost. The bundle
                // is empty because the data goes through the view model.
                Navigation.findNavController(recyclerVideo).navigate(R.id.openVideoConfirmation, bundle);
            }
        });
    }

    private void getLocalVideos() {
        // A fresh SandBoxVideoImpl is built for each query, the first one and every reload alike.
        new SandBoxVideoImpl(getContext()).
                onQuery(new SandBoxObserver<List<CatalogueEntity>>() {
                    @Override
                    public void onNext(@NonNull List<CatalogueEntity> dirs) {
                        if (loadService != null) {
                            loadService.showSuccess();
                        }

                        // Clearing first keeps a reload from appending duplicate catalogues.
                        catalogueEntities.clear();
                        catalogueEntities.addAll(dirs);
                        // The first catalogue is the default view; the dialog reaches the rest.
                        CatalogueEntity catalogueEntity = dirs.get(0);
                        adapter.setModels(catalogueEntity.getCatalogueFiles());
                        showDialog.setText(catalogueEntity.getName());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (loadService != null) {
                            // The Transport writes the error's localized message into the error
                            // layout's text view, found by the id from ConfigViewModel, before
                            // showCallback displays it.
                            loadService.setCallBack(configViewModel.getErrorCallBack(), new Transport() {
                                @Override
                                public void order(Context context, View view) {
                                    ((TextView) view.findViewById(configViewModel.getErrorMsgID())).setText(e.getLocalizedMessage());
                                }
                            });
                            loadService.showCallback(configViewModel.getErrorCallBack());
                        }
                    }
                });
    }

    /**
     * This override and the three after it report lifecycle and visibility changes to Tracker,
     * then defer to the Fragment default.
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

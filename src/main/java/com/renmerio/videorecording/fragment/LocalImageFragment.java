/*
 * Lists the device's local images in a three-column grid, grouped into catalogues, and opens the
 * crop screen for the image the user taps. Once the file permission callback fires, getLocalImages
 * queries SandBoxImageImpl. Its result fills the shared catalogueEntities list and shows the first
 * catalogue's files in the adapter. Tapping the showDialog text opens LocalCatalogueDialog on that
 * same list, and the chosen position swaps the adapter's files and the label. When ConfigViewModel
 * enables LoadSir, loadService wraps the grid and shows loading, success and error states for the
 * query.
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
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.ImageAdapter;
import com.renmerio.videorecording.callback.CatalogueDismissCallBack;
import com.renmerio.videorecording.callback.PermissionCallBack;
import com.renmerio.videorecording.dialog.LocalCatalogueDialog;
import com.renmerio.videorecording.sandbox.SandBoxImageImpl;
import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.sandbox.entity.LocalFile;
import com.renmerio.videorecording.sandbox.impl.SandBoxObserver;
import com.renmerio.videorecording.viewModel.ConfigViewModel;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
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
 * Describe: 本地图片获取
 */

public class LocalImageFragment extends Fragment implements CancelAdapt {
    /**
     * Log tag; nothing in this class reads it.
     */
    String TAG = "本地文件加载 ";
    private ConfigViewModel configViewModel;
    // 回传状态值，默认值4
    private int pageSource;
    private LoadService loadService;
    private RecyclerView images;
    private ImageAdapter adapter;
    private RecordingTitleBar titleBar;
    private TextView showDialog;
    /**
     * Holds every catalogue from the last successful query. The dialog's positions index into this
     * list, so it must keep the query's order.
     */
    List<CatalogueEntity> catalogueEntities = new ArrayList<>();

    public LocalImageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to 4. With no arguments at all, the field keeps Java's
            // default of 0.
            pageSource = getArguments().getInt("PAGE_SOURCE", 4);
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
        // Dark status-bar icons, to suit the light title bar set just below with setDark(false).
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        showDialog = view.findViewById(R.id.showDialog);
        titleBar = view.findViewById(R.id.titleBar);
        titleBar.setDark(false);
        titleBar.getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Back goes through the activity, so the host decides whether to pop this screen
                // or leave.
                getActivity().onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        titleBar.getTvTitle().setText("选择图片");
        images = view.findViewById(R.id.recyclerFiles);
        // Three columns; each catalogue file becomes one grid cell.
        images.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ImageAdapter(getContext());
        images.setAdapter(adapter);
        configViewModel = RecordingViewModelFactory.getInstance().getConfigViewModel();
        // loadService stays null unless LoadSir is enabled, which is why every later use checks
        // for null, except the reload listener, which exists only once registered.
        if (configViewModel.isHasLoadSir()) {
            loadService = LoadSir.getDefault().register(images, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // Shows the loading state before querying again; onNext or onError then
                    // replaces it.
                    loadService.showCallback(configViewModel.getLoadingCallBack());
                    getLocalImages();
                }
            });
        }
        // The query starts only from this callback, so nothing loads until the permission request
        // returns. It runs whether or not allGranted is true.
        RecordingViewModelFactory.getInstance().getPermissionViewModel().getFilePermission(getActivity(), new PermissionCallBack() {
            @Override
            public void hasPermission(List<String> permissions, boolean allGranted) {
                getLocalImages();
            }
        });
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LocalFile file) {
                // Drops a second tap that arrives too soon after the first, so the crop screen is
                // not pushed twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Reuses the fragment's own argument bundle, so values such as PAGE_SOURCE go on
                // to the crop screen next to image_uri. When there are no arguments, a fresh
                // bundle carries only the URI.
                Bundle arguments = getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putString("image_uri", file.getData());
                // Navigates from the grid view, which sits inside this fragment's NavHost
                // hierarchy.
                Navigation.findNavController(images).navigate(R.id.openImageCorp, arguments);
            }
        });

        // A view's findViewById matches its own id, so this resolves to showDialog itself.
        showDialog.findViewById(R.id.showDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    // Closes the instrumentation enter above before the early return, keeping
                    // enter and exit paired.
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                new LocalCatalogueDialog()
                        .setCatalogueEntities(catalogueEntities)
                        .setName(showDialog.getText().toString())
                        .setDissmissCallBack(new CatalogueDismissCallBack() {
                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onCataloguePosition(int position) {
                                // position comes from the dialog built on this same list, so it
                                // indexes the catalogue the user picked. For example, position 2
                                // shows the third catalogue's files and its name.
                                CatalogueEntity catalogueEntity = catalogueEntities.get(position);
                                adapter.setModels(catalogueEntity.getCatalogueFiles());
                                showDialog.setText(catalogueEntity.getName());
                            }
                        })
                        .show(getChildFragmentManager(), "catalogueDialog");
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void getLocalImages() {
        // A new SandBoxImageImpl is built for each query, the first one and every reload alike.
        new SandBoxImageImpl(getContext()).
                onQuery(new SandBoxObserver<List<CatalogueEntity>>() {
                    @Override
                    public void onNext(@NonNull List<CatalogueEntity> dirs) {
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                        // The grid shows the first catalogue by default; the others become
                        // reachable through the dialog.
                        adapter.setModels(dirs.get(0).getCatalogueFiles());
                        // The list is cleared before refilling, so a reload replaces the
                        // catalogues instead of appending duplicates.
                        catalogueEntities.clear();
                        catalogueEntities.addAll(dirs);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (loadService != null) {
                            // The Transport writes the throwable's message into the error layout's
                            // text view, whose id comes from ConfigViewModel, before that layout
                            // is shown.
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
     * This override and the three after it report the lifecycle or visibility change to Tracker,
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

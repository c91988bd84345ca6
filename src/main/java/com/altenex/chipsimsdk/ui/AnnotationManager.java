/*
 * Shows the current user's custom tags as a paged list with pull-to-refresh and on-demand loading,
 * and lets the user add, edit or delete tags. A pull-to-refresh or a "refreshtags" event resets
 * the page to 1 and calls userFul. The results are merged into tagMetadataBeans, which the adapter
 * displays. Tapping a row's delete button opens a confirmation dialog before the server delete
 * runs. A successful delete removes the local copy and posts "refreshtags", so the list reloads
 * through the same observer.
 */
package com.altenex.chipsimsdk.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CpAnnotationManagerAdapter;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.api.UserLabeHelper;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivityAnnotationManagerBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AnnotationManager extends BaseActivity<CpActivityAnnotationManagerBinding>
        implements OnItemChildClickListener {

    /**
     * Backing list handed to the adapter: a page-1 result replaces its contents and later pages
     * are appended to it.
     */
    private List<UserTagBean> tagMetadataBeans = new ArrayList<>();

    private RecentContact recentContact;

    private CpAnnotationManagerAdapter mAdapter;

    private View setEmptyView;


    /**
     * Number of the most recently requested page: refresh sets it to 1, load-more increments it,
     * and a failed load-more rolls it back.
     */
    private int page = 1;
    private String content = "";


    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_annotation_manager;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar();
        initPage();
        initEvent();
    }

    private void initTitleBar() {
        recentContact = (RecentContact) getIntent().getParcelableExtra("session");
        //初始化空布局
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView errorNet = setEmptyView.findViewById(R.id.emptyLoad);
        errorNet.setVisibility(View.GONE);
        setEmptyView.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            bind.smartLayout.autoRefresh(20);
        });
        bind.dggTitleBar.bind.tvTitleBarName.setText("自定义标签管理");
        bind.dggTitleBar.bind.tvRight.setText("新增");
        bind.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        bind.smartLayout.setEnableOverScrollBounce(true);
        // Load-more stays off until a response returns at least 10 items, at which point userFul
        // turns it on.
        bind.smartLayout.setEnableLoadMore(false);
        bind.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                userFul(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                userFul(page);
            }
        });
        // The initial load goes through the refresh listener, so the first request is always page
        // 1.
        bind.smartLayout.autoRefresh(20);
    }

    private void initPage() {
        mAdapter = new CpAnnotationManagerAdapter(tagMetadataBeans);
        bind.rvAnnotationManager.setLayoutManager(new LinearLayoutManager(this));
        bind.rvAnnotationManager.setAdapter(mAdapter);
        bind.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding opens the editor with no extras, while jumpToEdit passes the tag's id and
                // name.
                ARouter.getInstance().build("/uikit/android/AddOrEditAnotation").navigation();
            }
        });
        // Registers each row's delete and edit buttons so their taps reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initEvent() {
        // The observer is bound to this activity's lifecycle; any value posted to "refreshtags",
        // including the one posted after a delete, reloads from page 1.
        LiveDataBus.get()
                .with("refreshtags", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer tip) {
                        //刷新标签列表
                        page = 1;
                        userFul(page);
                    }
                });
    }

    /**
     * Requests one page of 20 tags; the page parameter shadows the field, so each callback acts on
     * the page number of its own request.
     */
    public void userFul(int page) {
        UserLabeHelper.getCustomTag(page, 20 , content)
                .subscribe(new KitBaseObserver<List<UserTagBean>>() {
                    @Override
                    public void onSuccess(List<UserTagBean> data) {
                        // A page-1 response replaces the list, while later pages are appended.
                        if (page == 1) {
                            bind.smartLayout.finishRefresh();
                            tagMetadataBeans.clear();
                        } else {
                            bind.smartLayout.finishLoadMore();
                        }
                        // A response of 20 items clears the no-more-data state and enables
                        // load-more, while a response of 7 shows the no-more-data footer.
                        if (data.size() < 10) {
                            bind.smartLayout.setNoMoreData(true);
                        } else {
                            bind.smartLayout.setNoMoreData(false);
                            bind.smartLayout.setEnableLoadMore(true);
                        }
                        tagMetadataBeans.addAll(data);
                        // The check runs after merging, so the empty view appears only when no
                        // tags are loaded at all.
                        if (tagMetadataBeans.isEmpty()) {
                            mAdapter.setEmptyView(setEmptyView);
                        } else {
                            mAdapter.removeEmptyView();
                        }
                        mAdapter.setList(tagMetadataBeans);
                    }

                    @Override
                    public void onError(String msg) {
                        // Refresh is finished even when a load-more fails; for later pages the
                        // field is rolled back, so if page 3 fails the field becomes 2 and the
                        // next load-more asks for page 3 again.
                        bind.smartLayout.finishRefresh();
                        if (page != 1) {
                            bind.smartLayout.finishLoadMore();
                            AnnotationManager.this.page = page - 1;
                        }
                        // Rows already loaded stay visible after an error.
                        if (tagMetadataBeans.isEmpty()) {
                            mAdapter.setEmptyView(setEmptyView);
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            //删除
            UserTagBean tagMetadataBean = (UserTagBean) adapter.getData().get(position);
            noticeWindow(view, tagMetadataBean);
        } else if (view.getId() == R.id.tv_edit) {
            //编辑
            UserTagBean tagMetadataBean = (UserTagBean) adapter.getData().get(position);
            jumpToEdit(view, tagMetadataBean);
        }
    }


    public void noticeWindow(View v, UserTagBean tagMetadataBean) {
        // The delete runs only from the confirm button, after which the dialog is dismissed.
        WarmDialog.init(v.getContext(), "确定删除此标签吗？", "删除后的自定义标签将不再展示", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                delete(tagMetadataBean);
                warmDialog.dismiss();
            }
        }).show();
    }


    public void delete(UserTagBean msgBean) {
        UserLabeHelper.delete(String.valueOf(msgBean.getId()))
                .subscribe(new KitBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // After the server confirms, the tag is removed from the IM service's
                        // local store, the server's message is shown, and a refresh event is
                        // posted so the list reloads.
                        ChipsIM.getService().deleteUserTagBean(msgBean);
                        CpsToast.success(AnnotationManager.this, data).show();
                        LiveDataBus.get().with("refreshtags", Integer.class).postValue(1);
                    }

                    @Override
                    public void onError(String msg) {
                        CpsToast.warning(AnnotationManager.this, msg).show();
                    }
                });
    }

    private void jumpToEdit(View v, UserTagBean tagMetadataBean) {
        // The editor receives the id as a string and the tag's content under the key "name".
        ARouter.getInstance().build("/uikit/android/AddOrEditAnotation").withString("id", String.valueOf(tagMetadataBean.getId())).withString("name", tagMetadataBean.getContent()).navigation();
    }
}

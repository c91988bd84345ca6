/*
 * Lists the file messages of one conversation and opens a tapped file. The group id from the
 * "session" extra drives one file-message query. Its success callback builds the list, the empty
 * panel and a decoration from the same data. On a tap, the file's URL is mapped to a local
 * download path. If a local file with a matching byte size exists, office and PDF types open a
 * preview of that path. Every other case opens the generic file screen with the message.
 */
package com.altenex.chipsimsdk.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.preview.utils.DownloadUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CpFileHistoryAdapter;
import com.renmerio.immodeule.ui.adapter.FileHistoryDecoration;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivityFilehistoryBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.List;

/**
 * 文件的界面
 */
public class FileHistory extends BaseActivity<CpActivityFilehistoryBinding> {

    private CpFileHistoryAdapter cpFileHistoryAdapter;
    private LinearLayoutManager mManager;
    private RecentContact recentContact;

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_filehistory;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5f5f5)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .applySystemFits(true)
                .init();
        recentContact = (RecentContact) getIntent().getParcelableExtra("session");
        initTitleBar();
        initDatas();
    }

    private void initTitleBar() {
        bind.dggTitleBar.bind.topBar.setVisibility(View.GONE);
        bind.dggTitleBar.bind.titleView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        bind.dggTitleBar.bind.flLeft.setBackgroundColor(Color.TRANSPARENT);
        bind.dggTitleBar.bind.tvTitleBarName.setText("文件");
    }

    private void initDatas() {
        // This is the only query. Until its callback runs the list has no adapter, and on error
        // only a toast is shown.
        ChipsIM.getService().queryFileMessage(recentContact.getGroupId(), requestCallback);
    }

    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> data) {
            initAdapter(data);
        }

        @Override
        public void onError(int code, String error) {
            CpsToastUtils.showNormal("请求失败");
        }
    };

    private void initAdapter(List<IMMessage> dataList) {
        // A list of size zero shows the empty panel, but the adapter is still attached below.
        if (dataList.size() <= 0) {
            bind.llEmpty.setVisibility(View.VISIBLE);
        } else {
            bind.llEmpty.setVisibility(View.GONE);
        }
        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bind.rvFile.setLayoutManager(mManager);
        bind.rvFile.setHasFixedSize(true);
        cpFileHistoryAdapter = new CpFileHistoryAdapter(dataList);
        cpFileHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMMessage item = cpFileHistoryAdapter.getItem(position);
            // The cast relies on every returned item carrying FileMessage content.
            FileMessage fileMessage = (FileMessage) item.getMsgContent();
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // A file with no type or no URL ignores the tap, because neither the suffix check nor
            // the path lookup can run without them.
            if (TextUtils.isEmpty(fileMessage.getFileType()) || TextUtils.isEmpty(fileMessage.getFileUrl())) {
                return;
            }
            // Lowercasing makes the suffix checks case-insensitive. Because they use endsWith, a
            // type of "PDF" or one ending in ".pdf" both match.
            String type = fileMessage.getFileType().toLowerCase();
            //如果文件已下载则用自带预览
            if (!TextUtils.isEmpty(haveFlie(fileMessage.getFileUrl())) && fileMessage.getFileSize() == getFilesize(haveFlie(fileMessage.getFileUrl()))) {
                if (type.endsWith("pptx") || type.endsWith("ppt") || type.endsWith("xls") || type.endsWith("xlsx") || type.endsWith("docx") || type.endsWith("doc") || type.endsWith("pdf")) {
                    //文件预览
                    ARouter.getInstance()
                            .build("/uikit/android/ImFilePreviewActivity")
                            .withString("title", fileMessage.getFileName())
                            .withString("filePath", haveFlie(fileMessage.getFileUrl()))
                            .withParcelable("dggIMMessage", item)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/uikit/android/showfileactivity")
                            .withParcelable("dggIMMessage", item)
                            .navigation();
                }
            } else {
                ARouter.getInstance()
                        .build("/uikit/android/showfileactivity")
                        .withParcelable("dggIMMessage", item)
                        .navigation();
            }
        });
        bind.rvFile.setAdapter(cpFileHistoryAdapter);
        // The decoration gets the same list instance as the adapter.
        FileHistoryDecoration decoration = new FileHistoryDecoration(FileHistory.this, dataList);
        bind.rvFile.addItemDecoration(decoration);
    }


    //判断文件是否已存在
    private String haveFlie(String name) {
        // The URL is mapped to its local download path. An empty string means no file exists
        // there, and callers test for that.
        String s = DownloadUtil.getInstance().downloadPath(name);
        File file = new File(s);
        if (!file.exists()) {
            return "";
        } else {
            return s;
        }
    }

    /**
     * 获取指定文件大小
     */
    private long getFilesize(String destPath) {
        // A missing file gives 0, which only matches a message whose file size is also 0.
        long size = 0;
        File file = new File(destPath);
        if (file.exists()) {
            size = file.length();
        }
        return size;
    }
}

/*
 * Screen that previews one document inside content_container under a watermark, and offers sharing
 * and emailing a download. ARouter injection runs in onCreate before any of the public fields are
 * read. fileUrl is URL-decoded and handed to FilePreview, whose callbacks swap in an H5 or
 * local-path preview and hide the right-hand button. A DocViewModel keyed by fileId supplies
 * loading and download flags, which toggle a loading dialog and disable the submit button. The
 * remaining lifecycle overrides only report timing events to QAPM around the normal super calls.
 */
package com.dalmevia.mpaas.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.OnMultiClickListener;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.OnPreviewClickListener;
import com.renmerio.preview.ui.CpsFileDownFragment;
import com.renmerio.preview.utils.NewFilePreviewHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.mpaas.R;
import com.dalmevia.mpaas.databinding.ActivityDocWebBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class DocWebActivity extends AppCompatActivity {
    /**
     * Also serves as the view model's document id; when it is empty, init does nothing and the
     * button bar is hidden.
     */
    public String fileId;
    public String fileUrl;
    public String title;
    public String fileType;
    public String previewFileUrl;
    public String imageUrl;

    private DocViewModel viewModel;

    private ActivityDocWebBinding binding;

    private CpsLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Injection runs before title, fileId and fileUrl are read below.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding = ActivityDocWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set as the container's foreground, so the watermark is drawn over whatever preview fills
        // the container.
        Watermark.WatermarkDrawable drawable = new Watermark.WatermarkDrawable(ResourcesHelper.getString(R.string.resources_app_alias)+"资料库", 0xFFEAEAEA, 13, -25);
        binding.contentContainer.setForeground(drawable);

        binding.barTitle.setText(title);

        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so init below runs again on a recreated activity.
        viewModel = new ViewModelProvider(this, new PublicViewModelFactory(fileId)).get(DocViewModel.class);
        viewModel.loading.observe(this, aBoolean -> {
            if (aBoolean) {
                // Any dialog still showing is dismissed before a new one is created, so two true
                // values in a row leave only one dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                loadingDialog = new CpsLoadingDialog(this);
                loadingDialog.show("加载中", false);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
        viewModel.download.observe(this, aBoolean -> {
            // Only true acts; a later false does not re-enable the button.
            if (aBoolean != null && aBoolean) {
                binding.btnSubmit.setEnabled(false);
                binding.btnSubmit.setText("已下载至邮箱");
            }
        });
        binding.ivRightRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The click is only forwarded as an event under the fragment's key with value 1;
                // this screen does nothing else with it.
                LiveEventBus.get(CpsFileDownFragment.KEY_CLICK_BTN, Integer.class).post(1);
            }
        });
        try {
            // fileUrl is expected in URL-encoded form, so "a%2Fb" becomes "a/b". UTF-8 is always
            // supported, so the catch below does not run for a bad charset.
            final String url = URLDecoder.decode(fileUrl,"UTF-8");
            FilePreview.filerViewFragment(this,title,url, R.id.content_container, new OnPreviewClickListener() {
                @Override
                public void onPreviewUrl(String title, String previewUrl) {
                    // Both fallbacks hide the right-hand button and replace the container's
                    // content with a preview built by the helper.
                    binding.ivRightRight.setVisibility(View.INVISIBLE);
                    NewFilePreviewHelper.createByUrlH5(DocWebActivity.this,url,R.id.content_container);
                }

                @Override
                public void onPreviewPath(String title, String path) {
                    binding.ivRightRight.setVisibility(View.INVISIBLE);
                    NewFilePreviewHelper.createByPath(DocWebActivity.this,path,R.id.content_container);
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Runs after the observers are attached, so the loading value posted by loadState reaches
        // the dialog.
        viewModel.init();
        if (TextUtils.isEmpty(fileId)) {
            binding.llBtn.setVisibility(View.GONE);
        }
        QAPMAppInstrumentation.activityCreateEndIns();
    }


    public void back(View view) {
        onBackPressed();
    }

    public void share(View view) {
        String encodeUrl = "";
        String encodeTitle = "";
        try {
            // Shares previewFileUrl when it is non-empty, otherwise fileUrl. Both it and the title
            // are encoded to sit inside the query string, and a null title is encoded as the text
            // "null".
            encodeUrl = URLEncoder.encode(previewFileUrl!=null&&!previewFileUrl.isEmpty() ? previewFileUrl : fileUrl, "UTF-8");
            encodeTitle = URLEncoder.encode(String.valueOf(title), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            CpsToastUtils.showError("链接不正确");
            return;
        }
        // Uses a fixed image when imageUrl is null or empty.
        String docImageUrl = imageUrl!=null&&!imageUrl.isEmpty() ? imageUrl : "https://cdn.example/sp-pt/wap/qadqs6yefi8000.png";
        ShareDialog dialog = new ShareDialog(this);
        // A null fileId is concatenated into the link as the text "null".
        dialog.setTitle(title)
                .setDggUrl(  CpsConstant.getBaseUrl()+ "/docPage/null?fileUrl=" + encodeUrl + "&title=" + encodeTitle+"&documentId="+fileId)
                .setShareImage(docImageUrl)
                .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                    @Override
                    public void onShareDialogCancel(ShareDialog shareDialog) {
                        // Cancel only dismisses the dialog, and a successful share does nothing
                        // further.
                        shareDialog.dismiss();
                    }

                    @Override
                    public void onShareSuc(ShareDialog shareDialog) {

                    }
                })
                .show();
    }

    public void download(View view) {
        if (!CpsUserHelper.isLogin()) {
            // The login callback reloads the download state but does not open the email dialog, so
            // the user must tap again.
            ChipsProviderFactory.getLoginProvider().navigation2Login(this, loginEntity -> viewModel.loadState());
            return;
        }
        DownLoadDialog downLoadDialog = new DownLoadDialog();
        // The dialog gets this screen's view model instance, so both share the same loading and
        // download flags.
        downLoadDialog.setViewModel(viewModel);
        downLoadDialog.show(getSupportFragmentManager(), "DownLoadDialog");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only report events to QAPM and keep the default
        // behaviour through super.
        QAPMActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

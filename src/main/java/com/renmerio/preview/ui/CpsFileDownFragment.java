/*
 * Shows one remote file given by URL. It picks an icon from the URL's ending and fetches the
 * file's size and name over HTTP. It then checks whether a complete local copy already exists and
 * shows either the download button or the preview button. Download first asks for storage
 * permissions, then saves the file to a fixed path while updating a progress bar. Preview passes
 * office formats by URL and PDF by local path to an injected listener, and opens any other type
 * externally. An event on the LiveEventBus key opens a share dialog.
 */
package com.renmerio.preview.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.OnPreviewClickListener;
import com.renmerio.preview.OnResponseListener;
import com.renmerio.preview.R;
import com.renmerio.preview.base.BaseFragment;
import com.renmerio.preview.utils.AppFileUtils;
import com.renmerio.preview.utils.DownloadUtil;
import com.renmerio.preview.utils.PermissionUtil;
import com.renmerio.preview.utils.TxtUtil;
import com.hjq.permissions.OnPermission;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liys.view.LineProView;

import java.io.File;
import java.util.List;

public class CpsFileDownFragment extends BaseFragment {
    /**
     * Any Integer posted on this key opens the share dialog; the value itself is ignored.
     */
    public static String KEY_CLICK_BTN = "keyClickBtn"; // 分享事件
    private static String KEY_URL = "url";
    private static String KEY_TITLE = "title";
    private TextView tvPreview, tvDownload, tvSize, tvName, tvNotice;
    private LinearLayout llDownloadStyle;
    private LineProView progressCircular;
    private ImageView ivImage, ivCancel;

    private String url;
    private String title;
    /**
     * Set to the local path once a complete copy is found or a download completes; null before
     * that.
     */
    private String filePath;
    /**
     * True when there is no complete local copy or a download is running. False once a full file
     * is found or a download completes. The share dialog receives it as the file state.
     */
    private boolean isLoading = false;
    private OnPreviewClickListener onPreviewClickListener;

    /**
     * Arguments go into a Bundle so they survive the fragment being recreated; initView reads them
     * back.
     */
    public static CpsFileDownFragment createFileDown(String title, String url) {
        CpsFileDownFragment fragment = new CpsFileDownFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPreviewClickListener(OnPreviewClickListener onPreviewClickListener) {
        this.onPreviewClickListener = onPreviewClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.file_download_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer that initView registers.
        LiveEventBus.get(KEY_CLICK_BTN, Integer.class).removeObserver(btnObserver);
    }

    private Observer<Integer> btnObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            // Reads the fields when the event arrives, so the dialog gets the current title, path
            // and loading state.
            new ShareFileDialog().setTitle(title).setFileState(isLoading).setFilePath(filePath)
                    .setShareUrl(url).show(getChildFragmentManager());
        }
    };

    @Override
    public void initView(View view) {
        // Registered with this fragment as lifecycle owner.
        LiveEventBus.get(KEY_CLICK_BTN, Integer.class).observe(this, btnObserver);
        tvName = view.findViewById(R.id.tv_name);
        tvSize = view.findViewById(R.id.tv_size);
        tvPreview = view.findViewById(R.id.tv_preview);
        tvDownload = view.findViewById(R.id.tv_download);
        progressCircular = view.findViewById(R.id.progress_circular);
        llDownloadStyle = view.findViewById(R.id.ll_download_style);
        tvNotice = view.findViewById(R.id.tv_notice);
        ivCancel = view.findViewById(R.id.iv_cancel);

        // requireArguments throws if the fragment was built without createFileDown.
        Bundle bundle = requireArguments();

        if (bundle.containsKey(KEY_URL)) {
            url = bundle.getString(KEY_URL);
        }

        if (bundle.containsKey(KEY_TITLE)) {
            title = bundle.getString(KEY_TITLE);
        }

        // An empty title keeps the layout's text until httpFileName supplies a name.
        if (!TextUtils.isEmpty(title)) {
            tvName.setText(title);
        }

        // Must run after url and title are read, because setSize uses url to choose the icon and
        // request the size.
        onCreateComplete(view);
    }

    private void onCreateComplete(View view) {
        ivImage = view.findViewById(R.id.iv_image);
        setTitle();
        setSize();
        setPreview();
        setDownload();
        setCancel();
    }

    private void setCancel() {
        ivCancel.setOnClickListener(view -> {
            DownManager.cancel();
        });
    }

    private void setDownload() {
        tvDownload.setOnClickListener(view -> {
            // Both buttons are hidden and the progress row is shown before permission is known.
            // The permission callbacks restore the download button if access is not fully granted.
            tvDownload.setVisibility(View.GONE);
            tvPreview.setVisibility(View.GONE);
            llDownloadStyle.setVisibility(View.VISIBLE);
            checkPermission();
        });
    }

    private void checkPermission() {
        PermissionUtil.requestPermission(requireActivity(), new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                // all is true only when every requested permission is granted; a partial grant
                // falls back to the download button.
                if (all) {
                    downloadFile(url);
                } else {
                    tvDownload.setVisibility(View.VISIBLE);
                    llDownloadStyle.setVisibility(View.GONE);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                tvDownload.setVisibility(View.VISIBLE);
                llDownloadStyle.setVisibility(View.GONE);
            }
        }, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void downloadFile(String url) {
        // Uses the same path that checkHasDownload checks, so a finished download is found on a
        // later visit.
        String filePath = getFilePath(url);

        // The share dialog treats the file as still loading until onComplete clears this.
        isLoading = true;
        DownManager.download(url, filePath, new DownloadCallBack() {
            @Override
            public void onProgress(long total, long progress, int progressPrecent) {
                progressCircular.setProgress(progressPrecent);
            }

            @Override
            public void onComplete(String path) {
                CpsToastUtils.showSuccess("下载完成");
                isLoading = false;
                tvPreview.setVisibility(View.VISIBLE);
                llDownloadStyle.setVisibility(View.GONE);

                // The notice is hidden for office, PDF and txt endings and shown for every other
                // type. The test is on the URL, so a URL ending in zip shows the notice.
                if (url.endsWith("pptx")
                        || url.endsWith("ppt")
                        || url.endsWith("xls")
                        || url.endsWith("xlsx")
                        || url.endsWith("docx")
                        || url.endsWith("doc")
                        || url.endsWith("pdf")
                        || url.endsWith("txt")
                ) {
                    tvNotice.setVisibility(View.GONE);
                } else {
                    tvNotice.setVisibility(View.VISIBLE);
                }
                // Stored only on completion, so preview uses the path the download callback
                // reports.
                CpsFileDownFragment.this.filePath = path;
            }

            @Override
            public void onError(String error) {
                CpsToastUtils.showError("下载失败");
                // Restores the download button so the user can retry; isLoading keeps its value.
                tvPreview.setVisibility(View.GONE);
                tvDownload.setVisibility(View.VISIBLE);
                llDownloadStyle.setVisibility(View.GONE);
            }
        });
    }

    private void setPreview() {
        tvPreview.setOnClickListener(view -> {
            // Office formats are previewed from the remote URL; only PDF and the external-open
            // branch use the local path.
            if (url.endsWith("pptx")
                    || url.endsWith("ppt")
                    || url.endsWith("xls")
                    || url.endsWith("xlsx")
                    || url.endsWith("docx")
                    || url.endsWith("doc")
            ) {
                if (onPreviewClickListener != null) {
                    onPreviewClickListener.onPreviewUrl(title, url);
                }
            } else if (url.endsWith("pdf")) {
                //使用自带的pdf查看
                if (onPreviewClickListener != null) {
                    onPreviewClickListener.onPreviewPath(title, filePath);
                }
            } else {
                // 其他类型外部调用
                AppFileUtils.openFile(requireActivity(), filePath);
            }
        });
    }

    private void setSize() {
        // Without a URL no icon is set and no size request is made, so the buttons keep their
        // layout defaults.
        if (TextUtils.isEmpty(url)) return;
        // The first matching ending picks the icon, and any ending not listed, such as png, gets
        // the generic icon.
        if (url.endsWith("pptx") || url.endsWith("ppt")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_ppt);
        } else if (url.endsWith("xls") || url.endsWith("xlsx")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_excel);
        } else if (url.endsWith("zip") || url.endsWith(".tgz") || url.endsWith(".jar")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_zip);
        } else if (url.endsWith("docx") || url.endsWith("doc")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_word);
        } else if (url.endsWith("pdf")) {
            ivImage.setImageResource(R.drawable.svg_msg_img_pdf);
        } else {
            ivImage.setImageResource(R.drawable.svg_msg_img_oth);
        }

        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(requireActivity());
        // The dialog is dismissed only in httpFileSize, not in httpFileName.
        cpsLoadingDialog.show("加载中", false);
        DownloadUtil.getInstance().getHttpFileSize(url, new OnResponseListener() {
            @Override
            public void httpFileSize(long size, String str) {
                // Compares the remote size with any local copy before showing the readable size
                // string.
                checkHasDownload(size);
                cpsLoadingDialog.dismiss();
                tvSize.setText(str);
            }

            @Override
            public void httpFileName(String name) {
                // The server name fills the title only if none was passed in. The label always
                // shows the name, converted by TxtUtil.ToDBC.
                if (TextUtils.isEmpty(title))
                    title = name;

                tvName.setText(TxtUtil.ToDBC(name));

            }
        });
    }

    private String getFilePath(String url) {
        String fileName = DownManager.getFileNameByUrl(url);
        String filePath;
        // Files are saved in the app's external files directory: a URL resolving to report.pdf
        // maps to that directory plus report.pdf. Any URL that yields no name falls back to
        // preview.pdf, so all such URLs share one path.
        if (!TextUtils.isEmpty(fileName)) {
            filePath = FilePreview.getContext().getExternalFilesDir(null)
                    + File.separator
                    + fileName;
        } else {
            filePath = FilePreview.getContext().getExternalFilesDir(null)
                    + File.separator
                    + "preview.pdf";
        }
        return filePath;
    }

    private void checkHasDownload(long fileSize) {
        String filePath = getFilePath(this.url);

        File file = new File(filePath);
        if (file.exists()) {
            // A local file at least as large as the remote size counts as complete, so a reported
            // size of 0 makes any existing file count.
            if (file.length() >= fileSize) {
                this.filePath = filePath;
                tvPreview.setVisibility(View.VISIBLE);
                tvDownload.setVisibility(View.GONE);
                isLoading = false;
            } else {
                tvPreview.setVisibility(View.GONE);
                tvDownload.setVisibility(View.VISIBLE);
                isLoading = true;
            }
        } else {
            tvPreview.setVisibility(View.GONE);
            tvDownload.setVisibility(View.VISIBLE);
            isLoading = true;
        }
        // The progress row is hidden whichever branch ran above.
        llDownloadStyle.setVisibility(View.GONE);
    }

    public void setWUbd() {

    }

    private void setTitle() {
    }
}

/*
 * Shows a document inside a WebView, choosing the source by which argument key the factory put in
 * the bundle. A local PDF or TXT path becomes a file URI and goes to display. display sends text
 * through a background read and loads it as plain-text data, and sends other files to a bundled
 * HTML viewer page. A remote URL is wrapped in an online viewer address. onCreateView must run
 * first, because the setup methods and every loader use the WebView and progress bar it finds.
 * Each lifecycle callback is forwarded to Tracker before the superclass runs.
 */
package com.renmerio.preview.ui;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.preview.R;
import com.renmerio.preview.utils.AndroidUrl;
import com.renmerio.preview.utils.DownloadUtil;
import com.renmerio.preview.utils.TxtUtil;
import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient;

import java.io.File;

public class NewFilePreviewFragment extends Fragment {
    public static final String FILE_URL = "file_url";
    public static final String PATH = "path";
    private View inflate;
    private WebView mWebView;
    /**
     * Loading indicator: h5WebKit shows it, and it is hidden once page progress reaches 100.
     */
    private ProgressBar ivStateLoading;


    /**
     * 根据本地文件路径创建预览页
     *
     * @return
     */
    public static NewFilePreviewFragment createNewFilePreviewByPath(@NonNull Context ctx, @NonNull String filePath) {
        // Only the PATH key is set, so onViewCreated takes just the local-file branch.
        NewFilePreviewFragment newFilePreviewFragment = new NewFilePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, filePath);
        newFilePreviewFragment.setArguments(bundle);
        return newFilePreviewFragment;
    }


    public static NewFilePreviewFragment createNewFilePreviewOnline(@NonNull Context ctx, @NonNull String fileUrl) {
        // Only FILE_URL is set, so onViewCreated takes just the online branch.
        NewFilePreviewFragment newFilePreviewFragment = new NewFilePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILE_URL, fileUrl);
        newFilePreviewFragment.setArguments(bundle);
        return newFilePreviewFragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        inflate = inflater.inflate(R.layout.file_preview_by_h5, container, false);
        mWebView = inflate.findViewById(R.id.file_viewctrl);
        ivStateLoading = inflate.findViewById(R.id.iv_state_loading);
        return inflate;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setting methods run before any load, so zoom, JavaScript and file access are in
        // place for the first page; they need the WebView found in onCreateView.
        h5Setting();
        h5WebKit();
        Bundle arguments = getArguments();
        // A local file is shown only if its name passes the PDF or TXT check and the file exists;
        // any other file leaves the WebView empty with the spinner still showing.
        if (arguments.containsKey(PATH)) {
            String fileName = arguments.getString(PATH);
            File localFile = new File(arguments.getString(PATH));
            if (DownloadUtil.getInstance().isPdf(fileName) || DownloadUtil.getInstance().isTxt(fileName)) {
                if (localFile.exists()) {
                    Uri uri = Uri.fromFile(localFile);
                    display(uri.toString());
                }
            }
        }
        // Checked separately from PATH, so a bundle holding both keys would start both loads; each
        // factory sets only one.
        if (arguments.containsKey(FILE_URL)) {
            String fileUrl = arguments.getString(FILE_URL);
            online(fileUrl);
        }
    }

    private void h5WebKit() {
        ivStateLoading.setVisibility(View.VISIBLE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.setWebViewClient(new QAPMWebViewClient(0) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tracker.loadUrl(view, url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                // The spinner is hidden only at full progress.
                if (newProgress == 100) {
                    ivStateLoading.setVisibility(View.GONE);
                }
            }

        });
    }

    private void online(String fileUrl) {
        Tracker.loadUrl(mWebView, "https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(fileUrl));
    }

    public void h5Setting() {
        WebSettings webSetting = mWebView.getSettings();
        // 设置是否允许webview使用缩放的功能
        webSetting.setSupportZoom(true);
        // 设置是否使用内置的缩放机制，该机制集合了屏幕缩放控件使用。默认是false，
        //该设置仅针对可通过触控屏幕缩放的手机，电视可上下左右拖动图片的
        webSetting.setBuiltInZoomControls(true);
        //如果setBuiltInZoomControls是true,则该Api决定是否显示原生的缩放控件
        webSetting.setDisplayZoomControls(false);
        //将图片调整到合适的webView大小
        webSetting.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        // 设置支持javaScript
        webSetting.setJavaScriptEnabled(true);
        // File access lets the WebView open the file: URIs built in onViewCreated. File pages such
        // as the bundled viewer may read other file URLs, while universal access stays off, so a
        // file page cannot reach other origins.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * 利用webview显示txt和pdf文件
     *
     * @param path
     */
    void display(String path) {
        if (path.endsWith("txt")) {
            new ClearTask().execute(path);
        } else {
            Log.d("url", "file:///android_asset/viewer.html?file=" + path);
            // The viewer page gets the file URI as its file query parameter, after it passes
            // through AndroidUrl.toURLDecoder.
            Tracker.loadUrl(mWebView, "file:///android_asset/web/viewer.html?file=" + AndroidUrl.toURLDecoder(path));
        }
    }

    /**
     * Reads the text off the main thread, then onPostExecute loads it into the WebView on the main
     * thread.
     */
    private class ClearTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... strings) {
            // Receives the same string that was passed to display, which is the file URI form for
            // local files.
            return TxtUtil.getFileContent(strings[0]);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String fileContent) {
            super.onPostExecute(fileContent);
            Log.d("fileContent", "fileContent:" + fileContent);
            // Loaded as data with MIME type text/plain and UTF-8 encoding, so the content shows as
            // raw text and is not parsed as HTML.
            Tracker.loadData(mWebView, fileContent, "text/plain", "UTF-8");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This callback and the three below report to Tracker first and then run the framework
        // behavior.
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

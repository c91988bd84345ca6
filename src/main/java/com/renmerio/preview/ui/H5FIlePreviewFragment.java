/*
 * Shows a local PDF in a WebView through the bundled viewer.html asset, passing the file's file
 * URI as its file query parameter. The factory stores the path under PATH, and onCreateView binds
 * the WebView. onViewCreated then configures the WebView and loads the viewer only when the path
 * passes isPdf and exists on disk. Visibility and lifecycle callbacks report to Tracker first.
 */
package com.renmerio.preview.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.preview.R;
import com.renmerio.preview.utils.DownloadUtil;

import java.io.File;

public class H5FIlePreviewFragment extends Fragment {
    private View rootView;

    public static H5FIlePreviewFragment createNewFilePreviewByPath(String path) {
        H5FIlePreviewFragment h5PdfFilePreviewFragment = new H5FIlePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        h5PdfFilePreviewFragment.setArguments(bundle);
        return h5PdfFilePreviewFragment;
    }

    private WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.file_preview_by_h5, container, false);
        mWebView = rootView.findViewById(R.id.file_viewctrl);
        return rootView;
    }

    public static final String PATH = "path";

    /**
     * Requires the arguments Bundle set by the factory. h5Setting runs before any load, so the
     * zoom and file-access settings apply to the viewer page.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        h5Setting();
        Bundle bundle = getArguments();
        if (bundle.containsKey(PATH)) {
            String pdfUrlOrPath = bundle.getString(PATH);
            String filePath = bundle.getString(PATH);
            File file = new File(filePath);
            // A non-PDF path or a missing file leaves the WebView blank.
            if (DownloadUtil.getInstance().isPdf(pdfUrlOrPath) && file.exists()) {
                display(Uri.fromFile(file).toString());
            }
        }

    }

    private void online(String filePath) {
        Tracker.loadUrl(mWebView, "https://view.officeapps.live.com/op/view.aspx?src=" + filePath);
    }

    /**
     * Enables zoom with hidden on-screen controls, fits wide pages to the screen and turns on
     * JavaScript. It also lets file-scheme pages read file URLs, while universal access from file
     * URLs stays off.
     */
    public void h5Setting() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    /**
     * Also logs the full viewer URL under the url tag before loading it.
     */
    void display(String filePath) {
        Log.d("url","file:///android_asset/viewer.html?file="+filePath);
        Tracker.loadUrl(mWebView, "file:///android_asset/viewer.html?file="+filePath);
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

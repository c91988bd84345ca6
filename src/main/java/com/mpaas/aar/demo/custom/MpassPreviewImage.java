/*
 * Full-screen image and media preview. startWithElement passes a start position and a JSON array
 * of file entries. initView parses them with Gson into one PreviewFragment per entry and shows
 * them in a swipeable pager. Switching pages stops playback in every fragment except the selected
 * one. The lifecycle overrides only wrap the framework calls with QAPM timing and state hooks.
 */
package com.mpaas.aar.demo.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.mpaas.aar.demo.custom.data.FilesBean;
import com.mpaas.aar.demo.custom.view.SimpleFragmentPageAdapter;
import com.mpaas.aar.demo.custom.widget.imagepreview.BaseAnimCloseViewPager;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */

public class MpassPreviewImage extends AppCompatActivity {

    /**
     * Custom pager found at R.id.viewpager; an adapter already attached to it is reused.
     */
    private BaseAnimCloseViewPager imageViewPager;

    /**
     * Start page index; stays 0 when the intent carries no position extra.
     */
    private int position;

    /**
     * One fragment per parsed FilesBean, in the same order; onPageSelected walks this list to stop
     * players.
     */
    private List<PreviewFragment> itemFragments;

    private List<FilesBean> filesBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns, so the measured
        // span covers layout inflation, initView and the status bar setup.
        QAPMTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.mpass_activity_preview_image);
        initView();

        // Black status bar with light icons, not full screen, with system window fits so content
        // stays below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_000000)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .applySystemFits(true)
                .init();

        QAPMAppInstrumentation.activityCreateEndIns();
    }


    /**
     * urlJson must be a JSON array of FilesBean objects, each supplying fileUrl and isPhoto;
     * startPosition is a zero-based page index.
     */
    public static void startWithElement(Activity context, int startPosition, String urlJson) {

        Intent intent = new Intent(context, MpassPreviewImage.class);
        intent.putExtra("position", startPosition);
        intent.putExtra("urlJson", urlJson);
        context.startActivity(intent);
    }

    public void initView() {
        position = getIntent().getIntExtra("position", position);
        String json = getIntent().getStringExtra("urlJson");
        itemFragments = new ArrayList<PreviewFragment>();
        // Looked up before the parse, so a list that fails to parse leaves an empty pager.
        imageViewPager = (BaseAnimCloseViewPager) findViewById(R.id.viewpager);
        try {
            Gson gson = new Gson();
            // A missing extra makes Gson return null, so size() throws and the catch leaves the
            // pager without pages; malformed JSON ends the same way.
            filesBeans = gson.fromJson(json, new TypeToken<List<FilesBean>>() {
            }.getType());

            for (int j = 0; j < filesBeans.size(); j++) {
                itemFragments.add(PreviewFragment.newInstance(filesBeans.get(j).fileUrl, filesBeans.get(j).isPhoto));
            }
            // An existing adapter gets the new list; otherwise a new adapter is built that moves
            // only the current page's fragment to RESUMED.
            if (imageViewPager.getAdapter() != null) {
                ((SimpleFragmentPageAdapter) imageViewPager.getAdapter()).setNewFragments(itemFragments);
            } else {
                SimpleFragmentPageAdapter adapter = new SimpleFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, itemFragments);
                imageViewPager.setAdapter(adapter);
            }
            // ViewPager clamps an out-of-range position into the valid page range.
            imageViewPager.setCurrentItem(position);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Registered even when parsing failed; itemFragments is then empty and the loop below does
        // nothing.
        imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                // Example: with three pages and page 1 selected, stopPlayer runs on fragments 0
                // and 2.
                for (int i = 0; i < itemFragments.size(); i++) {
                    if (i != position) {
                        itemFragments.get(i).stopPlayer();
                    }
                }
                QAPMActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports the start to QAPM's application state monitor before super.onStart; onStop
        // reports the stop the same way.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

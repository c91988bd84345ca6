/*
 * The live search screens are opened through ARouter, and each started Intent is taken with
 * StartTestSupport.nextStartedActivity and used to build its activity. The tests that add studios
 * or anchors change the JSON arrays in Store directly. They restore those arrays in finally, after
 * close() has torn down the results screen held in the field. The load-more tests call
 * autoLoadMore on a SmartRefreshLayout and step the main looper's clock until its state leaves
 * None and returns to it, then check that the adapter still holds ten rows.
 */
package com.lib.module_live.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.lib.module_live.ui.fragment.LiveSearchAnchorFragment;
import com.lib.module_live.ui.fragment.LiveSearchVideoFragment;
import com.renmerio.cpscustomer.StartTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/**
 * The live search (/lives/android/liveSearchRecord): a keyword searched opens its results and goes to the history
 * list, under a head whose button clears it; signed in, a tap on a studio among the results opens what its status
 * gives (its reservation before it starts).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSearchRecordActivityTest {

    /** The results screen of a test that adds studios: closed at its end, so no late answer lays it out later. */
    private ActivityController<LiveSearchResultActivity> screen;

    /**
     * Only tests that assign the field have a screen to close; the first two declare a local
     * screen that hides it, and JUnit's new instance per test starts the field as null.
     */
    private void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aSearchOpensItsResultsAndGoesToTheHistoryWhichIsCleared() throws Exception {
        Application app = LiveTestSupport.start();
        ARouter.getInstance().build("/lives/android/liveSearchRecord").navigation();
        LiveSearchRecordActivity screen = Robolectric.buildActivity(LiveSearchRecordActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        EditText input = screen.findViewById(R.id.liveSearchEdit);
        input.requestFocus();
        input.setText("财税老李");
        // The editor's search action starts the results screen with the keyword as searchContent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = StartTestSupport.nextStartedActivity(app);
        assertEquals(LiveSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("财税老李", results.getStringExtra("searchContent"));

        // the history reloads a moment later
        RecyclerView history = screen.findViewById(R.id.search_record_rcv);
        // The first history row must show the keyword just searched.
        StartTestSupport.awaitWithClock(() -> {
            TextView first = history.getChildCount() == 0 ? null : history.getChildAt(0).findViewById(R.id.live_search_history_name);
            return first != null && "财税老李".contentEquals(first.getText());
        });
        // The history head is the first child of hasSearchRecordRoot, and its second child is the
        // clear control; tapping that control hides the head.
        ViewGroup head = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.hasSearchRecordRoot)).getChildAt(0);
        assertEquals(View.VISIBLE, head.getVisibility());
        StartTestSupport.tap(head.getChildAt(1));
        StartTestSupport.await(() -> head.getVisibility() == View.GONE);
    }

    @Test
    public void aSignedInTapOnAResultOpensTheStudiosReservation() throws Exception {
        Application app = LiveTestSupport.start();
        // Signed in, a tap on the first result must open LiveReserveDetailActivity with that
        // studio's id.
        LiveTestSupport.signIn("sv_u3");
        ARouter.getInstance().build("/lives/android/liveSearchResult").withString("searchContent", "年底").navigation();
        LiveSearchResultActivity screen = Robolectric.buildActivity(LiveSearchResultActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.search_video_recycle);
        StartTestSupport.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.searchVideoTitle) != null);
        assertEquals("年底账务清理要点", ((TextView) rows.getChildAt(0).findViewById(R.id.searchVideoTitle)).getText().toString());

        StartTestSupport.tap(rows.getChildAt(0));
        Intent reservation = StartTestSupport.nextStartedActivity(app);
        assertEquals(LiveReserveDetailActivity.class.getName(), reservation.getComponent().getClassName());
        assertEquals("st_1004", reservation.getStringExtra("id"));
    }

    @Test
    public void aStudioFoundByItsKeywordsShowsItsTitle() throws Exception {
        Application app = LiveTestSupport.start();
        // a studio found by its keywords (the anchor's name searched), which its own name doesn't hold
        JsonArray studios = Store.object("live_studios").getAsJsonArray("studios");
        // deepCopy leaves the first stored studio unchanged while the copy takes a new id, name
        // and keywords and is appended at the end.
        JsonObject studio = studios.get(0).getAsJsonObject().deepCopy();
        studio.addProperty("id", "st_1901");
        studio.addProperty("studioName", "新办企业记账答疑");
        studio.addProperty("keyWords", "王会计");
        studios.add(studio);
        try {
            ARouter.getInstance().build("/lives/android/liveSearchResult").withString("searchContent", "王会计").navigation();
            screen = Robolectric.buildActivity(LiveSearchResultActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
            RecyclerView rows = screen.get().findViewById(R.id.search_video_recycle);
            // Two matching rows come before the new studio, so it is expected at child index 2 and
            // the wait needs more than two children.
            StartTestSupport.await(() -> rows.getChildCount() > 2 && rows.getChildAt(2).findViewById(R.id.searchVideoTitle) != null);
            assertEquals("新办企业记账答疑", ((TextView) rows.getChildAt(2).findViewById(R.id.searchVideoTitle)).getText().toString());
        } finally {
            // The screen is closed before the studio is removed, and the removal runs even when an
            // assertion fails, so later tests see the original array.
            close();
            studios.remove(studio);
        }
    }

    @Test
    public void aLoadMoreAfterAFullPageThatFindsNoMoreKeepsTheRows() throws Exception {
        Application app = LiveTestSupport.start();
        // ten studios on and coming of the anchor searched, so the first page is full and the second empty
        JsonArray studios = Store.object("live_studios").getAsJsonArray("studios");
        List<JsonObject> added = new ArrayList<>();
        // Eight copies with ids st_190 to st_197 join the rows that already match, reaching the
        // ten rows awaited below.
        for (int i = 0; i < 8; i++) {
            JsonObject studio = studios.get(0).getAsJsonObject().deepCopy();
            studio.addProperty("id", "st_19" + i);
            studio.addProperty("studioName", "王会计答疑第" + (i + 1) + "场");
            studios.add(studio);
            added.add(studio);
        }
        try {
            ARouter.getInstance().build("/lives/android/liveSearchResult").withString("searchContent", "王会计").navigation();
            screen = Robolectric.buildActivity(LiveSearchResultActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
            LiveSearchVideoFragment living = null;
            // The first LiveSearchVideoFragment found is kept, and later matches are ignored.
            for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
                if (living == null && fragment instanceof LiveSearchVideoFragment) {
                    living = (LiveSearchVideoFragment) fragment;
                }
            }
            View page = living.requireView();
            RecyclerView rows = page.findViewById(R.id.search_video_recycle);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
            StartTestSupport.await(() -> adapter.getData().size() == 10);

            SmartRefreshLayout more = page.findViewById(R.id.liveSearchVideoSmart);
            // The first wait idles 50 ms per check until the load starts, and the second idles 100
            // ms per check until it ends; without the first wait, the second could pass before the
            // load had begun.
            more.autoLoadMore();
            StartTestSupport.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return more.getState() != RefreshState.None;
            });
            StartTestSupport.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return more.getState() == RefreshState.None;
            });
            // The empty page must leave the ten rows and the original first title in place.
            assertEquals(10, adapter.getData().size());
            assertEquals("公司注册全流程讲解", ((TextView) rows.getChildAt(0).findViewById(R.id.searchVideoTitle)).getText().toString());
        } finally {
            close();
            for (JsonObject studio : added) {
                studios.remove(studio);
            }
        }
    }

    @Test
    public void anAnchorLoadMoreThatFindsNoMoreKeepsTheRowsShown() throws Exception {
        Application app = LiveTestSupport.start();
        // eleven anchors of the name searched, so the first page is full; the eleventh goes before the next page
        JsonArray anchors = Store.object("lives").getAsJsonArray("anchors");
        List<JsonObject> added = new ArrayList<>();
        // Eleven copies with ids an_190 to an_1910 give a full first page of ten with one left
        // over.
        for (int i = 0; i < 11; i++) {
            JsonObject anchor = anchors.get(0).getAsJsonObject().deepCopy();
            anchor.addProperty("id", "an_19" + i);
            anchor.addProperty("name", "王会计" + (i + 1));
            anchors.add(anchor);
            added.add(anchor);
        }
        try {
            ARouter.getInstance().build("/lives/android/liveSearchResult").withString("searchContent", "王会计").navigation();
            screen = Robolectric.buildActivity(LiveSearchResultActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
            // Unlike the video tab's loop, this one keeps the last anchor fragment found.
            LiveSearchAnchorFragment anchorTab = null;
            for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LiveSearchAnchorFragment) {
                    anchorTab = (LiveSearchAnchorFragment) fragment;
                }
            }
            ((ViewPager) screen.get().findViewById(R.id.liveSearchResultPager)).setCurrentItem(2);
            // The pager is moved to page index 2 on the line above, before the anchor tab's view
            // is read.
            View page = anchorTab.requireView();
            RecyclerView rows = page.findViewById(R.id.search_anchor_recycle);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
            StartTestSupport.await(() -> adapter.getData().size() == 10);

            // With the eleventh copy gone, the request for the next page finds nothing beyond the
            // ten shown.
            anchors.remove(added.get(10));

            SmartRefreshLayout more = page.findViewById(R.id.liveSearchAnchorSmart);
            more.autoLoadMore();
            StartTestSupport.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return more.getState() != RefreshState.None;
            });
            StartTestSupport.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return more.getState() == RefreshState.None;
            });
            assertEquals(10, adapter.getData().size());
        } finally {
            close();
            // The eleventh copy was already removed; Gson's JsonArray.remove just returns false
            // for an element that is absent, so removing it again does no harm.
            for (JsonObject anchor : added) {
                anchors.remove(anchor);
            }
        }
    }
}

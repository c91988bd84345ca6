/*
 * Robolectric tests of three feed fragments shown inside a fresh test host activity. Each test
 * waits until the feed's list has its adapter class set, then counts the rows, where the count
 * includes the load-more footer. One test drives the small-video adapter's paging directly. It
 * shows a page with more to come, appends a last page, and checks the insertion that was reported,
 * the footer's text and the data size. The short-video test signs in first and checks that a tap
 * on the like area raises the first row's count by one.
 */
package com.lib.module_live.ui.fragment.video;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.LoadMoreViewHolder;
import com.lib.module_live.R;
import com.lib.module_live.ShortVideoAdapter;
import com.lib.module_live.adapter.SmallVideoAdapter;
import com.lib.module_live.entity.SavvyVideoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The video home's feeds (/dgglive/ChipsSmallVideoFragment, /dgglive/ClassroomFragment,
 * /dgglive/ChipsShortVideoFragment): each loads its first page from the backend and shows one row per item plus the
 * load-more footer.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedsTest {

    /**
     * Rebuilt in setUp for every test, so no fragment or list carries over from one test to the
     * next.
     */
    private LiveTestSupport.HostActivity host;

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
    }

    /**
     * Looks the list up in the host. It is null until the shown fragment's view, holding that id,
     * is attached.
     */
    private RecyclerView list(int id) {
        return host.findViewById(id);
    }

    @Test
    public void smallVideosListTheSmallVideosOfTheBackend() throws Exception {
        host.show(new ChipsSmallVideoFragment());
        RecyclerView list = list(R.id.rv_video);
        // The adapter's class is the wait condition, so the count below is read only after the
        // fragment has set that adapter.
        StartTestSupport.await(() -> list.getAdapter() instanceof SmallVideoAdapter);
        // three small videos and the footer; the first page is the last one
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aFurtherPageOfSmallVideosShowsItsRowsAndThenTheEnd() throws Exception {
        host.show(new ChipsSmallVideoFragment());
        RecyclerView list = list(R.id.rv_video);
        StartTestSupport.await(() -> list.getAdapter() instanceof SmallVideoAdapter);
        SmallVideoAdapter adapter = (SmallVideoAdapter) list.getAdapter();
        // A new list holding the shown items, used below as both the first page and the appended
        // page. Three items appended to three gives six.
        List<SavvyVideoEntity> page = new ArrayList<>(adapter.getShowDate());
        // a first page with more to come, shown, then the next and last page appended
        adapter.setNewData(page, true);
        // Runs the main-looper work posted by setNewData before the observer is registered, so
        // that work is not recorded.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> told = new ArrayList<>();
        // Registered after the first page, so the list holds only the notifications from the
        // append.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.add("inserted " + positionStart + "+" + itemCount);
            }
        });
        // The false flag marks this as the last page. Three rows plus three more plus the footer
        // make 7 items. The new rows take positions 3 to 5, and the footer moves to 6.
        adapter.addData(page, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, adapter.getItemCount());
        // the list is told of three rows inserted before the footer
        assertEquals("[inserted 3+3]", told.toString());
        // The footer's holder exists only once position 6 has been laid out, so the test scrolls
        // there and waits for it.
        list.scrollToPosition(6);
        StartTestSupport.awaitWithClock(() -> list.findViewHolderForAdapterPosition(6) instanceof LoadMoreViewHolder);
        LoadMoreViewHolder footer = (LoadMoreViewHolder) list.findViewHolderForAdapterPosition(6);
        assertEquals("没有更多了", footer.getBinding().tvStatus.getText().toString());
        // The six data rows, with the footer not counted among them.
        assertEquals(6, adapter.getShowDate().size());
    }

    @Test
    public void classroomListsTheLecturesOfTheBackend() throws Exception {
        host.show(new ClassroomFragment());
        RecyclerView list = list(R.id.recycler_view);
        StartTestSupport.await(() -> list.getAdapter() instanceof ClassroomAdapter);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void shortVideosShowTheirRowsAndALikeCountsOnceSignedIn() throws Exception {
        // The user signs in before the fragment is shown, so the like tap below is made as that
        // user.
        LiveTestSupport.signIn("sv_u3");
        host.show(new ChipsShortVideoFragment());
        RecyclerView list = list(R.id.recycler_video);
        StartTestSupport.await(() -> list.getAdapter() instanceof ShortVideoAdapter);
        assertEquals(4, list.getAdapter().getItemCount());
        StartTestSupport.await(() -> list.getChildCount() > 0);
        TextView likes = list.getChildAt(0).findViewById(R.id.tv_likes);
        assertEquals("5", likes.getText().toString());

        // The first row is read again inside the wait rather than kept in a variable, since the
        // list may rebind its child views after the like.
        StartTestSupport.tap(list.getChildAt(0).findViewById(R.id.ll_like));
        StartTestSupport.await(() -> "6".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_likes)).getText().toString()));
    }
}

package com.lib.module_live.ui.fragment.video;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.lib.module_live.ShortVideoAdapter;
import com.lib.module_live.adapter.SmallVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The video home's feeds (/dgglive/ChipsSmallVideoFragment, /dgglive/ClassroomFragment,
 * /dgglive/ChipsShortVideoFragment): each loads its first page from the backend and shows one row per item plus the
 * load-more footer.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedsTest {

    private LiveTestSupport.HostActivity host;

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
    }

    private RecyclerView list(int id) {
        return host.findViewById(id);
    }

    @Test
    public void smallVideosListTheSmallVideosOfTheBackend() throws Exception {
        host.show(new ChipsSmallVideoFragment());
        RecyclerView list = list(R.id.rv_video);
        StartTestSupport.await(() -> list.getAdapter() instanceof SmallVideoAdapter);
        // three small videos and the footer; the first page is the last one
        assertEquals(4, list.getAdapter().getItemCount());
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
        LiveTestSupport.signIn("sv_u3");
        host.show(new ChipsShortVideoFragment());
        RecyclerView list = list(R.id.recycler_video);
        StartTestSupport.await(() -> list.getAdapter() instanceof ShortVideoAdapter);
        assertEquals(4, list.getAdapter().getItemCount());
        StartTestSupport.await(() -> list.getChildCount() > 0);
        TextView likes = list.getChildAt(0).findViewById(R.id.tv_likes);
        assertEquals("5", likes.getText().toString());

        StartTestSupport.tap(list.getChildAt(0).findViewById(R.id.ll_like));
        StartTestSupport.await(() -> "6".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_likes)).getText().toString()));
    }
}

/*
 * Drives the video detail view models against the test backend and reads their results from the
 * buses in VideoDetailLiveEventBusUtil, not from the view models' own fields. setUp registers
 * observers that append each detail, each comment-commit result and each like result to a list,
 * and every step waits for its list to grow before it asserts. VideoDetailFgCommentViewModel loads
 * the detail and the comments and follows authors, while VideoDetailViewModel posts comments and
 * likes. A later reload of the detail shows what the earlier call changed.
 */
package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.lib.module_live.weight.SavvyVideoDetailHeadView;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoDetailEntity;
import com.renmerio.basemodule.activity.IBaseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Video detail (/savvy/chips/video_details): the detail and its comments load from the backend; a signed-in user's
 * comment is posted and shows first when the list reloads, and liking a video counts once; a signed-in user likes a
 * video and follows its author, and the reloaded detail's head shows the follow.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    /**
     * Filled from the detail bus. Tests clear it before a reload, so that index 0 holds the
     * reloaded detail and not an older one.
     */
    private final List<SavvyVideoDetailEntity> details = new ArrayList<>();
    private final List<String> commits = new ArrayList<>();
    private final List<String> likes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        // observeForever needs no lifecycle owner, so the lists fill from whatever posts to these
        // buses, whichever view model sends it.
        VideoDetailLiveEventBusUtil.getVideoDetailInfoLiveEventBus().observeForever(details::add);
        VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().observeForever(commits::add);
        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().observeForever(likes::add);
    }

    /**
     * Attaches a no-op IBaseView and returns the same view model, so building and attaching fit in
     * one expression.
     */
    private static <T extends com.renmerio.basemodule.viewmodel.MvvmBaseViewModel<IBaseView, ?>> T attached(T viewModel) {
        viewModel.attachUi(new IBaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void showFailure(int code, String msg) {
            }

            @Override
            public void showContent() {
            }
        });
        return viewModel;
    }

    private static List<String> comments(VideoDetailFgCommentViewModel viewModel) throws Exception {
        // Clears the LiveData first, so the wait below ends only on the reloaded list and not on
        // the one left by an earlier call.
        viewModel.listEntity.setValue(null);
        viewModel.getCommentListData("vd01", false);
        StartTestSupport.await(() -> viewModel.listEntity.getValue() != null);
        List<String> texts = new ArrayList<>();
        for (CommentEntity comment : viewModel.listEntity.getValue().getRows()) {
            texts.add(comment.getContent());
        }
        return texts;
    }

    @Test
    public void theDetailAndCommentsLoadAndASignedInCommentShowsFirst() throws Exception {
        // The comment and the like below are made as this signed-in user.
        LiveTestSupport.signIn("sv_u3");
        VideoDetailFgCommentViewModel page = attached(new VideoDetailFgCommentViewModel());
        page.getVideoInfoData("vd01");
        StartTestSupport.await(() -> !details.isEmpty());
        assertEquals("公司注册要多少钱", details.get(0).getVideoName());
        // Before the new comment is posted, the video has these two comments.
        assertEquals("[注册资本怎么填合适？, 讲得很清楚，谢谢！]", comments(page).toString());

        VideoDetailViewModel video = attached(new VideoDetailViewModel());
        video.commitInputCommentData("想了解代理记账", "vd01");
        StartTestSupport.await(() -> !commits.isEmpty());
        // The accepted post arrives on the commit bus as an empty string. The list is then
        // reloaded, and the new comment comes back at its head.
        assertEquals("", commits.get(0));
        assertEquals("想了解代理记账", comments(page).get(0));

        // Likes a different video than the one whose comments were read. The like is checked by
        // reloading that video's detail, where the thumb count reads 11 and the applaud flag reads
        // 1.
        video.videoCollectionLike("vd02", "1");
        StartTestSupport.await(() -> !likes.isEmpty());
        // Cleared before the reload, so that details.get(0) is this video's detail rather than the
        // one loaded earlier.
        details.clear();
        page.getVideoInfoData("vd02");
        StartTestSupport.await(() -> !details.isEmpty());
        assertEquals(11, details.get(0).getThumbCount());
        assertEquals(1, details.get(0).getIsApplaudFlag());
    }

    @Test
    public void aSignedInUserLikesTheVideoAndFollowsItsAuthorAndTheHeadShowsTheFollow() throws Exception {
        LiveTestSupport.signIn("sv_viewer");
        List<Boolean> follows = new ArrayList<>();
        // Registered in this test rather than in setUp, because only this test follows an author.
        // The list receives the Boolean that the follow bus posts.
        VideoDetailLiveEventBusUtil.getFollowLiveEventBus().observeForever(follows::add);
        VideoDetailFgCommentViewModel page = attached(new VideoDetailFgCommentViewModel());
        page.getVideoInfoData("vd03");
        StartTestSupport.await(() -> !details.isEmpty());
        // 0 here means the viewer does not yet follow this video's author. After the follow, the
        // reloaded detail reads 1.
        assertEquals(0, details.get(0).getWhetherAttention());

        attached(new VideoDetailViewModel()).videoCollectionLike("vd03", "1");
        StartTestSupport.await(() -> !likes.isEmpty());
        // The author's id and nickname are taken from the user info of the loaded detail.
        page.onFollowAuthor(details.get(0).getUserInfoVo().getUserId(), details.get(0).getUserInfoVo().getNickName());
        StartTestSupport.await(() -> !follows.isEmpty());
        assertEquals(true, follows.get(0));

        details.clear();
        page.getVideoInfoData("vd03");
        StartTestSupport.await(() -> !details.isEmpty());
        assertEquals(16, details.get(0).getThumbCount());
        assertEquals(1, details.get(0).getIsApplaudFlag());
        assertEquals(1, details.get(0).getWhetherAttention());
        // The head view is built on the application context and given the reloaded detail. This
        // checks what updateInfo shows for a followed author: the follow button is gone and the
        // label carries the follow text.
        SavvyVideoDetailHeadView head = new SavvyVideoDetailHeadView(RuntimeEnvironment.getApplication());
        head.updateInfo(details.get(0));
        assertEquals(View.GONE, head.getFollowBtn().getVisibility());
        assertEquals("关注成功", ((TextView) head.findViewById(R.id.ac_video_detail_personal_label_tv)).getText().toString());
    }

    @Test
    public void aLikeThatFailsReloadsTheDetailShown() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        VideoDetailViewModel video = attached(new VideoDetailViewModel());
        // Sets the id of the detail on screen directly. After the failed like, the reloaded detail
        // is this one and not the id that was liked.
        video.mVideoId = "vd01";
        // the video liked is not there any more: the backend refuses the like with its code 500
        video.videoCollectionLike("vd_gone", "1");
        // No like result is awaited. The test waits for a detail instead, which arrives because
        // the refused like reloads the detail for mVideoId.
        StartTestSupport.await(() -> !details.isEmpty());
        assertEquals("vd01", details.get(0).getId());
        assertEquals("公司注册要多少钱", details.get(0).getVideoName());
    }
}

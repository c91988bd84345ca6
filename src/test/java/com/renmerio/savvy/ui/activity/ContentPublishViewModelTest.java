/*
 * Checks content publishing against the live test backend: the view model loads the author's
 * labels and recommended topics into LiveData, and the publish page opens an H5 article editor or
 * the video recorder. LiveTestSupport.start runs before each test, and each test signs in as the
 * author it asks about.
 */
package com.renmerio.savvy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lib.module_live.LiveTestSupport;
import com.renmerio.savvy.R;
import com.renmerio.service.AppSetProviderImpl;
import com.renmerio.videorecording.page.VideoRecordingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Content publishing (/content/publish_home): the author's labels, joined for the header, and the recommended topics
 * load from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPublishViewModelTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend that the view model's requests and the pages' calls reach.
        LiveTestSupport.start();
    }

    @Test
    public void theAuthorsLabelsAndTheRecommendedTopicsLoad() throws Exception {
        // The signed-in user and the id passed to getUserLeb are the same author.
        LiveTestSupport.signIn("sv_u3");
        ContentPublishViewModel viewModel = new ContentPublishViewModel();
        viewModel.getUserLeb("sv_u3");
        viewModel.getTopic();
        // Both requests answer asynchronously, so the test waits until each LiveData holds a
        // value.
        StartTestSupport.await(() -> viewModel.LiveLabels.getValue() != null && viewModel.LiveHot.getValue() != null);

        // The author's two labels are joined into one header string with " | " between them.
        assertEquals("创业者 | 财税爱好者", viewModel.LiveLabels.getValue());
        // The first recommended topic comes back from the backend's topic list.
        assertEquals("创业第一步", viewModel.LiveHot.getValue().get(0).getTopicTitle());
    }

    @Test
    public void anArticleIsWrittenInItsH5PageAndAVideoIsRecorded() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        // the launcher's SDK start (the pages' loading and error states)
        Application app = RuntimeEnvironment.getApplication();
        // The launcher's SDK start provides the pages' loading and error states, so it runs before
        // the page is built.
        new AppSetProviderImpl().initSdk(app);
        ContentPublishActivity page = Robolectric.buildActivity(ContentPublishActivity.class).setup().get();
        StartTestSupport.tap(page.findViewById(R.id.ll_add_article));
        Intent web = StartTestSupport.nextStartedActivity(app);
        // The started page's extras carry the article-publishing H5 path, and the publish page
        // finishes once it has handed off.
        assertTrue(String.valueOf(web.getExtras()).contains("/known/publish/article"));
        assertTrue(page.isFinishing());

        Thread.sleep(1100);
        // A fresh page is built because the first one finished after opening the article editor.
        page = Robolectric.buildActivity(ContentPublishActivity.class).setup().get();
        StartTestSupport.tap(page.findViewById(R.id.ll_add_video));
        // Tapping the video entry starts VideoRecordingActivity directly.
        assertEquals(VideoRecordingActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }
}

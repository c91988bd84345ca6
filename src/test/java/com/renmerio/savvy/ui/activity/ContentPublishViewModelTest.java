package com.renmerio.savvy.ui.activity;

import static org.junit.Assert.assertEquals;

import com.lib.module_live.LiveTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Content publishing (/content/publish_home): the author's labels, joined for the header, and the recommended topics
 * load from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPublishViewModelTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @Test
    public void theAuthorsLabelsAndTheRecommendedTopicsLoad() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        ContentPublishViewModel viewModel = new ContentPublishViewModel();
        viewModel.getUserLeb("sv_u3");
        viewModel.getTopic();
        StartTestSupport.await(() -> viewModel.LiveLabels.getValue() != null && viewModel.LiveHot.getValue() != null);

        assertEquals("创业者 | 财税爱好者", viewModel.LiveLabels.getValue());
        assertEquals("创业第一步", viewModel.LiveHot.getValue().get(0).getTopicTitle());
    }
}

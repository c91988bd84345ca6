/*
 * Robolectric tests of the after-sale choice and planner evaluation screens, run against the local
 * backend with user 1001 signed in by OrderTestSupport. The first test loads order O1002 and
 * selects its services. It checks that only the service still inside its after-sale time can be
 * toggled, then applies and finds that service id in the started intent. The second test checks
 * that an evaluation without a service score is refused. It then rates the service and every
 * dimension, which makes the post button clickable, and posts. Finally it checks that the store
 * marks the evaluation and that the preview screen reads it back.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.viewmodel.AfterSaleChoiceViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleAndEvaluationTest {

    /**
     * Starts the backend once for the class, before any activity is built.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /**
     * OrderTestSupport.start also starts the backend, signs user 1001 in and registers the order
     * binding mappers, all of which the screens below need.
     */
    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    @Test
    public void onlyServicesStillInTheirAfterSaleTimeCanBeChosen() throws Exception {
        // An explicit intent carrying the order id the page loads its services for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleChoiceActivity.class).putExtra("orderId", "O1002");
        AfterSaleChoiceActivity activity = Robolectric.buildActivity(AfterSaleChoiceActivity.class, intent).setup().get();
        // The page is the activity's first fragment; a ViewModelProvider on that same fragment
        // returns the instance the page itself uses, so the test sees its state.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        AfterSaleChoiceViewModel viewModel = new ViewModelProvider(fragment).get(AfterSaleChoiceViewModel.class);
        // Details load asynchronously; the test waits for them before looking at the rows.
        StartTestSupport.await(() -> viewModel.getDetails() != null);

        View page = fragment.getView();
        // Waits until one row per service of O1002 has been added.
        StartTestSupport.await(() -> ((ViewGroup) page.findViewById(R.id.ll_product)).getChildCount() == 2);
        ViewGroup rows = page.findViewById(R.id.ll_product);
        // Select-all picks only the eligible service O1002-S1, and since that is every selectable
        // service, isSelectAll becomes true.
        StartTestSupport.tap(page.findViewById(R.id.tv_check));
        StartTestSupport.await(() -> viewModel.getSelectedList().size() == 1);
        assertEquals("O1002-S1", viewModel.getSelectedList().get(0).getId());
        assertTrue(viewModel.isSelectAll());
        // the second service is past its after-sale time: tapping it changes nothing
        StartTestSupport.tap(rows.getChildAt(1));
        assertEquals(1, viewModel.getSelectedList().size());
        // Tapping the eligible row toggles it off, which empties the selection and clears
        // select-all.
        StartTestSupport.tap(rows.getChildAt(0));
        assertTrue(viewModel.getSelectedList().isEmpty());
        assertFalse(viewModel.isSelectAll());

        // the chosen service goes on to the after-sale application (the user allows the network and phone
        // state the page and the mini-app container ask for)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.CHANGE_WIFI_STATE,
                android.Manifest.permission.READ_PHONE_STATE);
        // The row is selected again because the previous step left the selection empty, and
        // applying needs at least one service.
        StartTestSupport.tap(rows.getChildAt(0));
        StartTestSupport.tap(page.findViewById(R.id.btn_apply));
        Intent apply = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        // The extras are turned into text so the chosen service id can be found among them, and
        // the same text is reported if the check fails.
        assertTrue(String.valueOf(apply.getExtras()), String.valueOf(apply.getExtras()).contains("O1002-S1"));
    }

    @Test
    public void aPlannerIsRatedOnlyWithAServiceScoreAndEveryDimensionRated() throws Exception {
        // The order id is passed as infoId, the extra the evaluation screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlannerEvaluationActivity.class).putExtra("infoId", "O1003");
        PlannerEvaluationActivity activity = Robolectric.buildActivity(PlannerEvaluationActivity.class, intent).setup().get();
        // Tags and dimensions load asynchronously; the data set gives three tags and two
        // dimensions.
        StartTestSupport.await(() -> activity.viewModel.evaluateTagData.getValue() != null);
        assertEquals(3, activity.viewModel.evaluateTagData.getValue().size());
        assertEquals(2, activity.viewModel.evaluateDimensionAdapter.getData().size());
        // The post button starts out not clickable, before anything is rated.
        assertFalse(activity.viewDataBinding.postEvaluationBtn.isClickable());

        // no stars: the server refuses
        activity.viewModel.postEvaluation("O1003", "很好", null, null, null, "2", Collections.emptyList());
        // The server's refusal reaches the user as a toast, and evaluationIsSuccess stays unset.
        StartTestSupport.await(() -> "请为服务打分".equals(StartTestSupport.toast()));
        assertNull(activity.viewModel.evaluationIsSuccess.getValue());

        // five stars for the service, then the best face of each dimension, a tag and a word
        StartTestSupport.tap(activity.viewDataBinding.serviceEvaluationRecycle.findViewHolderForAdapterPosition(4).itemView);
        // The adapter hands back the RecyclerView it is attached to, so each dimension row can be
        // reached.
        RecyclerView dimensions = (RecyclerView) activity.viewModel.evaluateDimensionAdapter.getRecyclerView();
        // Each dimension row holds its own nested list of faces, and the last one is tapped in
        // each.
        for (int i = 0; i < activity.viewModel.evaluateDimensionAdapter.getData().size(); i++) {
            RecyclerView faces = dimensions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.professionalCompetenceEvaluationRecycle);
            StartTestSupport.tap(faces.findViewHolderForAdapterPosition(faces.getAdapter().getItemCount() - 1).itemView);
        }
        // The button becomes clickable only once the service score and every dimension have been
        // given.
        assertTrue(activity.viewDataBinding.postEvaluationBtn.isClickable());
        // Chooses the first tag in the flow of tags.
        StartTestSupport.tap(activity.viewDataBinding.evaluationFlow.getChildAt(0));
        activity.viewDataBinding.evaluationEdit.setText("很好");
        StartTestSupport.tap(activity.viewDataBinding.postEvaluationBtn);
        StartTestSupport.await(() -> Boolean.TRUE.equals(activity.viewModel.evaluationIsSuccess.getValue()));
        // The stored evaluation record for O1003 now has evaluated set to "1".
        assertEquals("1", Query.text(Query.find(Store.list("order_evaluations"), "infoId", "O1003"), "evaluated"));
        Intent next;
        // Other screens may be started first, so the loop skips intents until it reaches
        // EvaluationCompleteActivity.
        do {
            next = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        } while (!EvaluationCompleteActivity.class.getName().equals(next.getComponent().getClassName()));

        // the evaluation is then shown as given
        Intent view = new Intent(RuntimeEnvironment.getApplication(), PreviewEvaluationActivity.class).putExtra("infoId", "O1003");
        // A separate preview screen for the same infoId reads the posted evaluation back from the
        // backend.
        PreviewEvaluationActivity preview = Robolectric.buildActivity(PreviewEvaluationActivity.class, view).setup().get();
        StartTestSupport.await(() -> preview.viewModel.evaluationDetail.getValue() != null);
        assertEquals("很好", preview.viewModel.evaluationDetail.getValue().getEvaluateContent());
        // Only the one tag tapped above is stored.
        assertEquals(1, preview.viewModel.evaluationDetail.getValue().getEvaluateTagList().size());
    }
}

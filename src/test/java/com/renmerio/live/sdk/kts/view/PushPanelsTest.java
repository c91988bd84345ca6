/*
 * Tests the anchor's panels as custom views set as the content of a bare AppCompatActivity, so
 * they run without the push screen. setUp stores a logged-in anchor with a merchant id and a
 * backend session in MMKV, then loads room st_1001 as the current room for the panels' requests.
 * Tests drive the panels through show, hide and onViewClick, wait for the RecyclerView's adapter
 * to reflect the backend's reply, and check the backend Store for saved changes. The beauty test
 * reads the levels back from the "livesdk" preferences.
 */
package com.renmerio.live.sdk.kts.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.live.sdk.R;
import com.renmerio.live.sdk.kts.model.FindPrepareStudioManagerPageModel;
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel;
import com.renmerio.live.sdk.kts.net.ModelHelper;
import com.renmerio.live.sdk.utils.LiveSdkInitConfig;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backend.LocalBackend;
import backend.Store;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.renmerio.cpscustomer.StartTestSupport;

/** The anchor's panels on the push screen: the blacklist, room managers and the beauty sliders. */
@RunWith(RobolectricTestRunner.class)
public class PushPanelsTest {

    private AppCompatActivity activity;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DGGUtils.init(RuntimeEnvironment.getApplication());
        LiveSdkInitConfig.getInstance().initConfig("crisps-app", "secret", "T");
        // The login entity is stored as a map in the "User" MMKV instance; Store.newSession gives
        // a token the backend accepts for an_201.
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "an_201");
        user.put("token", Store.newSession("an_201"));
        Map<String, String> merchant = new HashMap<>();
        merchant.put("mchDetailId", "mch_301");
        user.put("mchInfo", merchant);
        CpsMMKVHelper.getInstance("User").putObject("LoginEntity", user);
        // Passing true keeps this room on the helper as the current room, the room the panels act
        // on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ModelHelper.Companion.getInstance().getStudioFindDetailModel("st_1001", true, continuation));
        // A plain activity is enough to host the panel views.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The blacklist shows the anchor's blacklisted viewers; taking one off reloads the list without them. */
    @Test
    public void anchorTakesAViewerOffTheBlacklist() throws Exception {
        BlackListView blackList = new BlackListView(activity);
        activity.setContentView(blackList);
        blackList.show();
        RecyclerView rows = blackList.findViewById(R.id.rec_content);
        // The backend holds one blacklisted viewer for this anchor.
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        UserBlockFindUserBlockPageModel.DataDTO.RowsDTO row = (UserBlockFindUserBlockPageModel.DataDTO.RowsDTO)
                ((com.drakeet.multitype.MultiTypeAdapter) rows.getAdapter()).getItems().get(0);
        assertEquals("广告小号", row.userNickName);

        // The clicked row's view is passed as null; only the row model is given.
        blackList.onViewClick(row, null);
        View empty = blackList.findViewById(R.id.ll_empty);
        // Reloading with nothing left shows the empty placeholder and hides the list.
        StartTestSupport.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, rows.getVisibility());
        ((EditText) blackList.findViewById(R.id.et_search)).setText("广告");
        blackList.hide();
        assertEquals("", ((EditText) blackList.findViewById(R.id.et_search)).getText().toString());
    }

    /** The blacklist closed before its list arrives stays closed when the list comes in. */
    @Test
    public void aBlacklistClosedWhileLoadingStaysClosed() throws Exception {
        BlackListView blackList = new BlackListView(activity);
        activity.setContentView(blackList);
        blackList.show();
        // Hidden before the reply comes; the wait below for the filled adapter shows the late
        // reply has been handled.
        blackList.hide();
        RecyclerView rows = blackList.findViewById(R.id.rec_content);
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        // The reply filled the list but did not make the closed panel visible again.
        assertEquals(View.GONE, blackList.getVisibility());
    }

    /** Room managers: the merchant's staff are offered with the current managers chosen; adding one more saves both. */
    @Test
    public void anchorAddsARoomManager() throws Exception {
        // Counted first so the final check holds however many managers earlier tests saved.
        int managersBefore = Store.object("live_studios").getAsJsonArray("managers").size();
        AddHousingManagementView housing = new AddHousingManagementView(activity);
        activity.setContentView(housing);
        housing.show();
        RecyclerView rows = housing.findViewById(R.id.rec_content);
        TextView ok = housing.findViewById(R.id.tv_ok);
        // the anchor's own account is left out; 小周助理 manages the room already
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 2 && "确定(1)".equals(ok.getText().toString()));
        FindPrepareStudioManagerPageModel.DataDTO.RowsDTO clerk = (FindPrepareStudioManagerPageModel.DataDTO.RowsDTO)
                ((com.drakeet.multitype.MultiTypeAdapter) rows.getAdapter()).getItems().get(1);
        assertEquals("小李客服", clerk.mchUserName);

        // Choosing a second person raises the count to 2; tapping OK then saves and hides the
        // panel.
        housing.onViewClick(clerk, null);
        StartTestSupport.await(() -> "确定(2)".equals(ok.getText().toString()));
        StartTestSupport.tap(ok);
        StartTestSupport.await(() -> housing.getVisibility() == View.GONE);
        // Exactly one manager was added to the stored studio.
        assertEquals(managersBefore + 1, Store.object("live_studios").getAsJsonArray("managers").size());
    }

    /** Searching again with the room-manager panel open keeps a current manager chosen. */
    @Test
    public void searchingAgainKeepsACurrentManagerChosen() throws Exception {
        AddHousingManagementView housing = new AddHousingManagementView(activity);
        activity.setContentView(housing);
        housing.show();
        RecyclerView rows = housing.findViewById(R.id.rec_content);
        TextView ok = housing.findViewById(R.id.tv_ok);
        // The pattern accepts any single-digit count, so the test holds whatever managers earlier
        // tests saved.
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 2 && ok.getText().toString().matches("确定\\([1-9]\\)"));
        String chosen = ok.getText().toString();

        EditText search = housing.findViewById(R.id.et_search);
        search.setText("小周");
        // IME_ACTION_DONE runs the search the way the keyboard's done key would.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        // An unchanged label shows the filtered reload kept the chosen set.
        assertEquals(chosen, ok.getText().toString());
    }

    /** Each beauty slider keeps its own level: moving it under "美白" leaves the "磨皮" level as it was. */
    @Test
    public void beautySlidersKeepTheirOwnLevels() {
        ReadyBeautyView beauty = new ReadyBeautyView(activity);
        activity.setContentView(beauty);
        SeekBar bar = beauty.findViewById(R.id.seek_bar);
        // Before any tab is tapped the slider edits the level stored under seekMopi, as the
        // assertions below show.
        bar.setProgress(80);
        StartTestSupport.tap(beauty.findViewById(R.id.fl_meibai));
        assertEquals("美白", ((TextView) beauty.findViewById(R.id.tv_title)).getText().toString());
        bar.setProgress(30);

        SPUtils prefs = SPUtils.getInstance("livesdk");
        // 60 is only the fallback for a key never written, so a missing save fails these asserts.
        assertEquals(80, prefs.getInt("seekMopi", 60));
        assertEquals(30, prefs.getInt("seekMeibai", 60));
    }
}

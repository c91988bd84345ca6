// Synthetic view properties of layout kt_live_push (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.kt_live_push

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.renmerio.imuikit.widget.keybord.ChatKeyboardSimpleLayout
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.view.AddHousingManagementView
import com.renmerio.live.sdk.kts.view.BlackListView
import com.renmerio.live.sdk.kts.view.BottomCmdListView
import com.renmerio.live.sdk.kts.view.BottomSheetView
import com.renmerio.live.sdk.kts.view.BottomUserInfoView
import com.renmerio.live.sdk.kts.view.CountDownView
import com.renmerio.live.sdk.kts.view.LianMaiAskView
import com.renmerio.live.sdk.kts.view.MoreCmdView
import com.renmerio.live.sdk.kts.view.MsgInfoView
import com.renmerio.live.sdk.kts.view.MsgInfoWithCloseView
import com.renmerio.live.sdk.kts.view.ReadyBeautyView
import com.renmerio.live.sdk.kts.view.ReadyPushView
import com.renmerio.live.sdk.kts.view.TabooManagementView
import com.renmerio.live.sdk.kts.view.TopUserListView
import com.renmerio.live.sdk.pull.IMView

/**
 * Each property runs findViewById on every read and caches nothing, so hold the result in a local
 * when reading it many times. It finds a view only once the activity's content holds the id.
 */
inline val Activity.fl_container: FrameLayout get() = findViewById(R.id.fl_container)
/**
 * Activity receivers search the whole window content, unlike the View receivers in the other
 * layout files, which search only the receiver and its descendants.
 */
inline val Activity.tv_rdd: TextView get() = findViewById(R.id.tv_rdd)
/**
 * The getter's type decides the cast, so the view with this id must be that class or a subclass.
 */
inline val Activity.top_user_list_view: TopUserListView get() = findViewById(R.id.top_user_list_view)
/**
 * Named ll_imview but typed IMView, so the layout's view with this id must be an IMView.
 */
inline val Activity.ll_imview: IMView get() = findViewById(R.id.ll_imview)
inline val Activity.bottom_cmd_list_view: BottomCmdListView get() = findViewById(R.id.bottom_cmd_list_view)
inline val Activity.ready_push_view: ReadyPushView get() = findViewById(R.id.ready_push_view)
inline val Activity.beauty_view: ReadyBeautyView get() = findViewById(R.id.beauty_view)
inline val Activity.count_down_view: CountDownView get() = findViewById(R.id.count_down_view)
inline val Activity.msg_info_view: MsgInfoView get() = findViewById(R.id.msg_info_view)
inline val Activity.push_info_with_close_view: MsgInfoWithCloseView get() = findViewById(R.id.push_info_with_close_view)
inline val Activity.bottom_user_info_view: BottomUserInfoView get() = findViewById(R.id.bottom_user_info_view)
inline val Activity.more_cmd_view: MoreCmdView get() = findViewById(R.id.more_cmd_view)
inline val Activity.taboo_mg_view: TabooManagementView get() = findViewById(R.id.taboo_mg_view)
inline val Activity.black_list_view: BlackListView get() = findViewById(R.id.black_list_view)
inline val Activity.add_housing_mg_view: AddHousingManagementView get() = findViewById(R.id.add_housing_mg_view)
inline val Activity.lian_mai_ask_view: LianMaiAskView get() = findViewById(R.id.lian_mai_ask_view)
inline val Activity.bottom_sheet_view: BottomSheetView get() = findViewById(R.id.bottom_sheet_view)
/**
 * The view class comes from another package, but the id comes from the same R as the rest, so
 * chat_function must be defined there.
 */
inline val Activity.chat_function: ChatKeyboardSimpleLayout get() = findViewById(R.id.chat_function)

// Synthetic view properties of layout live_msg_info_with_close_view (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.live_msg_info_with_close_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renmerio.live.sdk.R

inline val View.ll_root: LinearLayout get() = findViewById(R.id.ll_root)
inline val View.ll_zbzx: LinearLayout get() = findViewById(R.id.ll_zbzx)
inline val View.btn_close: ImageView get() = findViewById(R.id.btn_close)
inline val View.tv_info: TextView get() = findViewById(R.id.tv_info)

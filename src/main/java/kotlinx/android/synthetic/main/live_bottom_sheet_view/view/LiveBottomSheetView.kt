// Synthetic view properties of layout live_bottom_sheet_view (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.live_bottom_sheet_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renmerio.live.sdk.R

inline val View.ll_root: LinearLayout get() = findViewById(R.id.ll_root)
inline val View.tv_ck: TextView get() = findViewById(R.id.tv_ck)
inline val View.tv_dk: TextView get() = findViewById(R.id.tv_dk)
inline val View.tv_qx: TextView get() = findViewById(R.id.tv_qx)

// Synthetic view properties of layout live_ready_beauty_view (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.live_ready_beauty_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.renmerio.live.sdk.R

/**
 * Call on a view that contains these ids; the search runs again on every read.
 */
inline val View.ll_root: LinearLayout get() = findViewById(R.id.ll_root)
inline val View.ll_cz: LinearLayout get() = findViewById(R.id.ll_cz)
inline val View.tv_title: TextView get() = findViewById(R.id.tv_title)
/**
 * A platform SeekBar, so it takes SeekBar.OnSeekBarChangeListener, not PointSeekBar's listener.
 */
inline val View.seek_bar: SeekBar get() = findViewById(R.id.seek_bar)
inline val View.fl_mopi: FrameLayout get() = findViewById(R.id.fl_mopi)
inline val View.fl_meibai: FrameLayout get() = findViewById(R.id.fl_meibai)

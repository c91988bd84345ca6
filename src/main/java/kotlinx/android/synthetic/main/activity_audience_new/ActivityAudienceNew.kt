// Synthetic view properties of layout activity_audience_new (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.activity_audience_new

import android.app.Activity
import com.renmerio.lib_common.widget.NoScrollViewPager
import com.renmerio.live.sdk.R

inline val Activity.vvp: NoScrollViewPager get() = findViewById(R.id.vvp)

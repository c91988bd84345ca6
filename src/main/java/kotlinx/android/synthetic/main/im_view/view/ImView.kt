// Synthetic view properties of layout im_view (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.im_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.live.sdk.R

inline val View.rv_barrage: RecyclerView get() = findViewById(R.id.rv_barrage)

// Synthetic view properties of layout live_add_housing_mg_view (what the Kotlin Android Extensions plugin generates).
package kotlinx.android.synthetic.main.live_add_housing_mg_view.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.live.sdk.R

/**
 * View.findViewById searches the receiver and its descendants, so call these on the inflated root
 * or an ancestor; each read repeats the search.
 */
inline val View.ll_root: LinearLayout get() = findViewById(R.id.ll_root)
/**
 * The same names in the black-list view package use the same ids, so star-importing both packages
 * makes these names ambiguous.
 */
inline val View.et_search: EditText get() = findViewById(R.id.et_search)
inline val View.rec_content: RecyclerView get() = findViewById(R.id.rec_content)
inline val View.rec_select: RecyclerView get() = findViewById(R.id.rec_select)
inline val View.ll_empty: LinearLayout get() = findViewById(R.id.ll_empty)
inline val View.tv_ok: TextView get() = findViewById(R.id.tv_ok)
inline val View.tv_show_more: TextView get() = findViewById(R.id.tv_show_more)

/*
 * Builds, in code, a white vertical block holding a bold title and a horizontally scrolling
 * AnchorRecyclerView fed by ExpertsRecommendAdapter. All sizes are dp values converted through
 * AutoSizeUtils. The block has 16dp of vertical padding, a title indented 20dp with a 12dp gap
 * below it, and 5dp item spacing. The adapter and recycler are public, so callers supply the data
 * through expertsRecommendAdapter and reach the list through recycler.
 */
package com.renmerio.savvy.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmerio.lib_common.widget.AnchorRecyclerView
import com.renmerio.lib_common.widget.RecyclerItemDecoration
import com.renmerio.savvy.R

import me.jessyan.autosize.utils.AutoSizeUtils

class ExpertsRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var title: AppCompatTextView
    lateinit var recycler: AnchorRecyclerView
    /**
     * This must stay above the init block: property initializers run in declaration order, so
     * moving it below would leave it null when initChildView assigns it to the recycler.
     */
    val expertsRecommendAdapter: ExpertsRecommendAdapter = ExpertsRecommendAdapter()

    init {
        orientation = VERTICAL
        initChildView()
    }

    private fun initChildView() {
        // Clears existing children so that calling this again does not add a second title and
        // list.
        removeAllViews()
        setBackgroundResource(R.color.white)

        val margin = AutoSizeUtils.dp2px(context, 20f)
        val vMargin = AutoSizeUtils.dp2px(context, 16f)
        val hMargin = AutoSizeUtils.dp2px(context, 5f)

        setPadding(0, vMargin, 0, vMargin)

        title = AppCompatTextView(context).apply {
            text = context.getString(R.string.savvy_follow_experts_recommend_title)
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.c222222,
                    context.theme
                )
            )
            // The textSize property is in sp, so 18f means 18sp.
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD

            // A 20dp start padding lines the title up with the content, and 12dp at the bottom
            // separates it from the list.
            setPadding(margin, 0, 0, AutoSizeUtils.dp2px(context, 12f))
        }

        recycler = AnchorRecyclerView(context).apply {
            // The third argument, false, keeps the normal left-to-right order for the horizontal
            // list.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = expertsRecommendAdapter
            // The 5dp value is passed as the first and third arguments of the decoration, and 0 as
            // the other two.
            addItemDecoration(RecyclerItemDecoration(hMargin, 0, hMargin, 0))
        }

        // Both children fill the width and wrap their height, and the title is added first so it
        // sits above the list.
        addView(title, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(recycler, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

/*
 * Inflates a horizontal row from savvy_group_item_follow_head and wires its recycler_user list to
 * a SavvyFollowHeadAdapter with a horizontal LinearLayoutManager. The host view reads followUser,
 * recyclerUser and linearFollowMore to feed data and attach click handling.
 */
package com.renmerio.savvy.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmerio.lib_common.widget.AnchorRecyclerView
import com.renmerio.savvy.R
import com.renmerio.savvy.adapter.SavvyFollowHeadAdapter

class SavvyFollowUserView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Declared above the init block, so it already exists when init attaches it to recyclerUser.
     */
    val followUser = SavvyFollowHeadAdapter()
    lateinit var recyclerUser: AnchorRecyclerView
    lateinit var linearFollowMore: LinearLayout

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.color.white)
        // Passing this as the root attaches the layout's views here, which is why findViewById can
        // locate them right after.
        inflate(context, R.layout.savvy_group_item_follow_head, this)
        recyclerUser = findViewById(R.id.recycler_user)
        recyclerUser.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerUser.adapter = followUser
        linearFollowMore = findViewById(R.id.linearFollowMore)
    }
}

/*
 * A custom ConstraintLayout that shows the user's planner card and wires up its taps. Assigning
 * data fills the inflated layout and attaches new listeners that hold that planner. Message, call
 * and card taps go to the Bind listeners, which fall back to plannerErrorListener when the planner
 * is unusable. Both change flows go through dialogmanger, so initView must run before any queue
 * dialog can show. viewModel is handed on to the queue items.
 */
package com.renmerio.module_individual.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.lib_common.queue.LoginQueueDialogManger
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.module_individual.R
import com.renmerio.module_individual.databinding.LayoutMyPlannerBinding
import com.renmerio.module_individual.ui.bean.MyPlanner
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel
import com.renmerio.module_individual.ui.queue.PlannerChangeQueue
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener

class IndividualPlannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
        defStyleRes: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val plannerBinding: LayoutMyPlannerBinding
    /**
     * Setting null keeps the last bound content on screen; only a non-null value triggers
     * bindView.
     */
    var data: MyPlanner? = null
        set(value) {
            field = value
            value?.run {
                bindView(this)
            }
        }

    /**
     * Shows the planner-change queue item for the current data and viewModel, both read at tap
     * time.
     */
    private val clickListener = object : NoDoubleOnClickListener() {
        override fun noDoubleOnClick(v: View?) {
            dialogmanger?.showQueueItem(PlannerChangeQueue(data, viewModel))
        }
    }

    /**
     * This is null until initView runs, and until then the ?. calls in both change listeners do
     * nothing.
     */
    internal var dialogmanger: LoginQueueDialogManger? = null
    internal val plannerErrorListener = PlannerErrorListener(this)

    fun initView(owner: LifecycleOwner, fragmentManager: FragmentManager) {
        dialogmanger = LoginQueueDialogManger(owner).setFragmentManager(
                fragmentManager)
            .setQueueEndConsumer{}
    }

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this
     * view.
     */
    init {
        plannerBinding =
                LayoutMyPlannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    var viewModel : IndividualV2ViewModel?= null

    private  fun bindView(planner: MyPlanner) {
        plannerBinding.apply {
            tvPlannerTag.setImageResource(planner.plannerLevel)
            tvPlannerName.text = planner.showName
            if (planner.photoPath != null) {
                //规划师头像
                GlideKtUtil.setImageSize(40f, 40f)
                 .withCircleCrop(ivPlannerPicture, planner.photoPath, R.mipmap.img_avater_default)

            } else {
                ivPlannerPicture.setImageResource(R.mipmap.img_avater_default)
            }
            // The hint layout is hidden on every bind.
            fgPlannerHintLy.visibility = View.GONE
            //规划师评分
            dialogPlannerPoint.text = planner.point
            //服务套数
            tvDesc.text = planner.serveNum
            //规划师领域标签
            flTags.removeAllViews()
            // flTags is emptied just before this loop, so rebinding does not stack tags from an
            // earlier planner.
            planner.plannerTags.forEach {
                flTags.addView(IndividualPlannerUtil.newLabelText(context, it))
            }
            //点击事件
            ivMsg.setOnClickListener(BindMessageClickListener(planner, view=this@IndividualPlannerView))
            // These listeners are rebuilt on every bind so that each one holds the current
            // planner.
            ivCallPhone.setOnClickListener(BindCallClickListener(planner, view=this@IndividualPlannerView))
            root.setOnClickListener(BindCardClickListener(planner, view=this@IndividualPlannerView))
            fgPlannerHintLy.setOnClickListener(clickListener)
        }
    }

    /**
     * Sends the IM tracking event, and ImResTrackObserver opens the chat whether the request
     * succeeds or fails.
     */
    internal fun startImResTrackEvent(planner: MyPlanner) {
        val roleId = planner.id
        val name = planner.name
        // A capacity of 8 holds the seven entries below.
        val analysisHeaderMap = HashMap<String, String?>(8)
        analysisHeaderMap["consult_type_sp"] = "IM"
        analysisHeaderMap["recommend_number_sp"] = "未接入"
        analysisHeaderMap["content_name_sp"] = CpsUserHelper.getUserName()
        analysisHeaderMap["role_id_sp"] = roleId
        analysisHeaderMap["role_type_sp"] = "商户用户"
        analysisHeaderMap["role_name_sp"] = name
        analysisHeaderMap["content_id_sp"] = CpsUserHelper.getUserId()
        CpsAnalysis.trackEventBackEndCode(
                "SPP000347",
            "p_reResult",
            analysisHeaderMap, ImResTrackObserver(roleId,name,planner))
    }
}

package com.renmerio.live.sdk.pull

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.net.NetCallBack
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil

class ConsultOnLineView : LinearLayout {
    private lateinit var activity: AppCompatActivity
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        activity = context as AppCompatActivity
        initView(context)
    }

    private var viewClick: ViewCallBack? = null

    private fun initView(context: AppCompatActivity) {
        LayoutInflater.from(context).inflate(R.layout.live_consult_layout, this, true)
        var lastClickTime: Long = 0
        setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // ignore clicks that come within 2 seconds of the previous one
            if (nowTime - lastClickTime > 2000) {
                findViewById<AppCompatTextView>(R.id.tv_msgNum).visibility = View.GONE
                viewClick?.onViewClick("咨询规划师")
            }
            lastClickTime = nowTime
        }
        Glide.with(this.context).load(R.drawable.defualt_woman).apply(RequestOptions.bitmapTransform(CircleCrop())).into(
            findViewById<AppCompatImageView>(R.id.imageHead)
        )

    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun show(id: String, netCallBack: NetCallBack? = null) {
        visibility = View.VISIBLE
        IMHeaderGlideUtil.load(activity,R.drawable.defualt_woman,findViewById<AppCompatImageView>(R.id.imageHead))
    }

    private fun loadView(model: StudioFindDetailModel.DataDTO) {
        IMHeaderGlideUtil.load(activity,model.anchorPhoto,model.anchorName,12,findViewById<AppCompatImageView>(R.id.imageHead))
    }

    fun setNum(num:Int){
        if (num>0){
            findViewById<AppCompatTextView>(R.id.tv_msgNum).visibility = View.VISIBLE
        }else{
            findViewById<AppCompatTextView>(R.id.tv_msgNum).visibility = View.GONE
        }
    }


}

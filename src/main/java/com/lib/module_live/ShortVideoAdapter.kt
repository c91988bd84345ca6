/*
 * Shows a list of short-video cards followed by one footer row whose text says whether more pages
 * are coming. Callers replace the whole list with changeData, register tap callbacks with
 * setListener, and call onItemChange after changing an entity so that its card is bound again.
 * Cards are built as SmallVideoViewHolder, which reports taps as adapter positions. The adapter
 * turns each position into the entity from its current list and passes that entity to the
 * registered callback. Footer and cards are told apart only by comparing the position with the
 * list size.
 */
package com.lib.module_live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.service.ChipsProviderFactory
import com.lib.module_live.databinding.ItemLoadMoreBinding
import com.lib.module_live.databinding.ItemSmallVideoBinding
import com.lib.module_live.entity.VideoItemEntity

class ShortVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the card entities; the footer row has no entry here.
     */
    private var data:List<VideoItemEntity> = ArrayList()

    private var onTapFollow:((VideoItemEntity)->Unit)? = null
    private var onTapLike:((VideoItemEntity)->Unit)? = null
    private var onTapItem:((VideoItemEntity)->Unit)? = null

    /**
     * Picks the footer text and is read only when the footer is bound.
     */
    private var hasNextPage = false

    /**
     * Stores the given list reference and then rebinds every row, including the footer, because
     * the footer text depends on hasNextPage.
     */
    fun changeData(data:List<VideoItemEntity>,hasNextPage:Boolean){
        this.data = data
        this.hasNextPage = hasNextPage

        notifyDataSetChanged()
    }

    fun setListener(onTapFollow: (VideoItemEntity) -> Unit,onTapLike: (VideoItemEntity) -> Unit,onTapItem: (VideoItemEntity) -> Unit){
        this.onTapFollow = onTapFollow
        this.onTapLike = onTapLike
        this.onTapItem = onTapItem
    }

    /**
     * Looks up the first entity equal to item. indexOf returns -1 when the item is absent, and the
     * range check skips that case, so an unknown item triggers no refresh.
     */
    fun onItemChange(item:VideoItemEntity){
        val index = data.indexOf(item)
        if(index in 0 until data.size){
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 1){
            val binding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return LoadMoreViewHolder(binding)
        } else {
            val binding = ItemSmallVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // These lambdas index data when the tap happens, so a position maps into whichever
            // list changeData last set. Taps made before setListener do nothing because the
            // callbacks are still null.
            val onTapFollow: (Int) -> Unit = { adapterPosition: Int ->
                onTapFollow?.invoke(data[adapterPosition])
            }

            val onTapLike: (Int) -> Unit = { adapterPosition: Int ->
                onTapLike?.invoke(data[adapterPosition])
            }

            val onTapItem: (Int) -> Unit = { adapterPosition: Int ->
                onTapItem?.invoke(data[adapterPosition])
            }

            return SmallVideoViewHolder(
                binding,
                onTapFollow,
                onTapLike,
                onTapItem
            )
        }
    }

    /**
     * Adds one row for the footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * Positions past the last entity get footer type 1. For example, with 3 entities, positions 0
     * to 2 are cards and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position >= data.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is LoadMoreViewHolder){
            holder.binding.tvStatus.text = if(hasNextPage){
                "正在加载中…"
            }else{
                "没有更多了"
            }
        }else if(holder is SmallVideoViewHolder){
            val context = holder.binding.root.context
            val resources = context.resources
            val entity = data[position]

            holder.binding.ivUserAvatar.apply {
                GlideKtUtil.setImageSize(33f,33f).withCircleCrop(
                    this,
                    entity.userInfoVo.avatar,
                    com.renmerio.lib_common.R.drawable.icon_default_user_photo
                )
            }

            holder.binding.tvUserName.text = entity.userInfoVo.nickName

            holder.binding.tvTitle.text = entity.videoName

            holder.binding.ivVideoCover.apply {
                GlideKtUtil.setImageSize(360f, 0f)
                    .centerStrategy(1)
                    .withCircleRadius(this, entity.image, 10f, com.renmerio.lib_common.R.drawable.app_common_image_occupation_180_100)
            }

            holder.binding.tvVideoDuration.text = entity.duration_2

            holder.binding.tvViewCount.text = "${entity.showTotalViewCount}次观看"

            holder.binding.tvLikes.text = entity.thumbCount_2

            holder.binding.tvEva.text = entity.remarkCount

            // The like icon and the like count use the same theme-resolved color, so both follow
            // isLikes together.
            val color = if (entity.isLikes()) {
                ResourcesCompat.getColor(resources, com.renmerio.lib_common.R.color.main_color, context.theme)
            } else {
                ResourcesCompat.getColor(resources,com.renmerio.lib_common.R.color.color_999,context.theme)
            }

            holder.binding.ivLikes.setColorFilter(color)
            holder.binding.tvLikes.setTextColor(color)

            // Set on every bind so the tap passes the user id of the entity currently in this
            // holder, not one from an earlier bind.
            holder.binding.ivUserAvatar.setOnClickListener {
                ChipsProviderFactory.getSavvyProvider().toWebHomePage(entity.userInfoVo.userId,"1")
            }
        }
    }
}

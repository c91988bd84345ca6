/*
 * Renders settings-page rows using four layouts keyed by item type: body, top spacing, top line
 * and logout. Only SettingPageShowItem entries get text bound. Each gets its name plus content
 * chosen by jump type: cache size, a recommendation on/off string, a stored phone number, or the
 * item's own content.
 */
package com.renmerio.module_individual.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.mmkv.helper.CpsMMKVHelper
import com.renmerio.module_individual.R
import com.renmerio.module_individual.ui.bean.SettingPageShowItem
import com.renmerio.service.ChipsProviderFactory
import net.altenex.dggutil.LogUtils

/**
 * @desc 设置页面数据
 */
class SettingPageAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null){

    /**
     * Entries must report one of types 0 to 3, or the adapter has no layout for them.
     */
    init {
        addItemType(0, R.layout.item_setting_page_style_body);
        addItemType(1, R.layout.item_setting_page_style_top_10);
        addItemType(2, R.layout.item_setting_page_style_top_line);
        addItemType(3, R.layout.item_setting_page_login_out);
    }

    override fun convert(holder: BaseViewHolder, entity: MultiItemEntity) {
        // Other MultiItemEntity types are left with their layout's static content.
        if(entity is SettingPageShowItem){
            holder.setText(R.id.tvName, entity.showName)
            // Trimmed so padded jump types still match. The phone row reads the stored value and
            // falls back to the default when none is saved.
            when(entity.jumpType.trim()){
                "clear_cache"-> holder.setText(R.id.tvContent, ChipsProviderFactory.getAppSet().appCacheFormatSize)
                "recommend" ->{
                    LogUtils.e(ChipsProviderFactory.getAppSet().personalizedRecommend());
                    // Passes a string resource id, so the text follows the app's current locale.
                    holder.setText(R.id.tvContent, (if (ChipsProviderFactory.getAppSet().personalizedRecommend()) R.string.individual_set_open else R.string.individual_set_close))
                }
                "call_400_phone" -> holder.setText(R.id.tvContent,
                    CpsMMKVHelper.getInstance().mmkv.getString("call_400_phone","555000"))
                else -> holder.setText(R.id.tvContent, entity.showContent)
            }
        }

    }

}

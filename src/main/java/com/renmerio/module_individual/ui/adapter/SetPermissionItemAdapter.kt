/*
 * Binds permission dictionary entries into list rows showing a title, a granted-state label, a
 * description and a bracketed policy name. Tapping the state label opens a confirm dialog on the
 * top activity, and confirming opens the app's settings page. Tapping the name opens a web page
 * for the entry. Both taps ignore rapid repeat clicks.
 */
package com.renmerio.module_individual.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.util.Consumer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.base.dialog.BaseDialog
import com.renmerio.base.dialog.NoPermissionConfirmTipDialog
import com.renmerio.lib_common.bean.DataDictionaryChildBean
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.module_individual.R
import com.renmerio.service.ChipsProviderFactory
import net.altenex.dggutil.ActivityUtils

class SetPermissionItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataDictionaryChildBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DataDictionaryChildBean) {
        holder.setText(R.id.tvTitle, item.name)
        // ext3 is the permission key checked; the label reads "enabled" when granted and "go to
        // settings" otherwise.
        if (ChipsProviderFactory.getPermissionProvider().hasPermission(item.ext3)) {
            //有权
            holder.setText(R.id.tvPermissionType, "已开启")
        } else {
            //无权
            holder.setText(R.id.tvPermissionType, "去设置")
        }
        holder.setText(R.id.tvInfo, item.ext1)
        // For example, an ext4 of "Privacy Policy" is shown as 《Privacy Policy》.
        holder.setText(R.id.tvPermissionName, String.format("《%s》", item.ext4))
        // Listeners are set again on each bind because row views are recycled across items.
        holder.getView<TextView>(R.id.tvPermissionType).setOnClickListener { view: View ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                val tipDialog = NoPermissionConfirmTipDialog(ActivityUtils.getTopActivity())

                // The message warns that changing the permission needs a manual app restart; the
                // first callback is the cancel action and does nothing.
                tipDialog.setDialogConfig("暂不设置", "前往设置", "关闭当前权限可能导致APP配置异常，为保证服务质量。修改后需手动重启APP",
                    object : Consumer<BaseDialog> {
                        override fun accept(baseDialog: BaseDialog) {}
                    }, object : Consumer<BaseDialog> {
                        override fun accept(baseDialog: BaseDialog) {
                            ChipsProviderFactory.getPermissionProvider().toAppSettingPage(view.context)
                        }
                    })
                tipDialog.show()
            }
        }

        holder.getView<TextView>(R.id.tvPermissionName).setOnClickListener {
            // ext2 is the link opened and ext4 the page title.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //跳转链接地址
                ARouterManager.nvToWeb(item.ext2, String.format("%s", item.ext4))
            }
        }
    }
}

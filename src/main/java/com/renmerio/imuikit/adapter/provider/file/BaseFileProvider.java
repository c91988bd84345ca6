/*
 * Binds a file message row shared by the incoming and outgoing layouts: it refreshes WeChat media
 * state, fills in the file name and formatted size, picks an icon from the lowercased file type
 * suffix, and wires click and long-click on the container. Subclasses supply the layout and the
 * view type, and get a final hook, convertFileChild, which runs after all the base bindings.
 */
package com.renmerio.imuikit.adapter.provider.file;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.WXMessegeHelper;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.FileNewUtil;

public abstract class BaseFileProvider extends BaseMessageProvider {
    @Override
    public void convertChild(BaseViewHolder holder, IMMessage data) {
        // Runs on every bind, before the content is read, for WeChat messages that carry a media
        // id.
        if (data.isWeChatMessage() && !TextUtils.isEmpty(data.getMediaId())) {
            WXMessegeHelper.Companion.getInstance().updateWXMessage(data);
        }
        FileMessage fileContent = (FileMessage) data.getMsgContent();
        holder.setText(R.id.tv_file_name, fileContent.getFileName());
        // A zero size hides the size label instead of showing a formatted zero. The visible flag
        // is set in both branches because rows are reused.
        if (fileContent.getFileSize() == 0){
            holder.setVisible(R.id.tv_file_size, false);
        }else {
            holder.setVisible(R.id.tv_file_size, true);
            holder.setText(R.id.tv_file_size, FileNewUtil.getFormatSize(fileContent.getFileSize()));
        }
        LinearLayout container = ((LinearLayout)holder.getView(R.id.file_rl_con));
        // The icon and click handlers are set only when a file type is present. Without one the
        // generic icon is shown and the handlers are cleared.
        if (fileContent.getFileType() != null) {
            String fileType = fileContent.getFileType().toLowerCase();
            ImageView imageView = holder.getView(R.id.file_icon);
            // Matching is by suffix on the lowercased type, so "Report.PPTX" becomes "report.pptx"
            // and gets the slide icon. Anything that matches no suffix falls to the generic icon.
            if (fileType.endsWith("pptx") || fileType.endsWith("ppt")) {
                imageView.setImageResource(R.drawable.svg_msg_img_ppt);
            } else if (fileType.endsWith("xls") || fileType.endsWith("xlsx")) {
                imageView.setImageResource(R.drawable.svg_msg_img_excel);
            } else if (fileType.endsWith("zip") || fileType.endsWith("tgz") || fileType.endsWith("jar")) {
                imageView.setImageResource(R.drawable.svg_msg_img_zip);
            } else if (fileType.endsWith("docx") || fileType.endsWith("doc")) {
                imageView.setImageResource(R.drawable.svg_msg_img_word);
            } else if (fileType.endsWith("pdf")) {
                imageView.setImageResource(R.drawable.svg_msg_img_pdf);
            } else {
                imageView.setImageResource(R.drawable.svg_msg_img_oth);
            }
            container.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The position is looked up when the click happens, not at bind time, so it
                // follows later inserts or removals in the list.
                getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), container, getAdapter().getItemPosition(data));
            });
            container.setOnLongClickListener(v -> {
                clickPop(container, data);
                // Returning true consumes the long press, so the popup opens without also firing
                // the click.
                return true;
            });
        } else {
            ((ImageView) holder.getView(R.id.file_icon)).setImageResource(R.drawable.svg_msg_img_oth);
            // Clearing both listeners keeps a reused row from holding handlers bound to an earlier
            // message.
            container.setOnClickListener(null);
            container.setOnLongClickListener(null);
        }
        convertFileChild(holder, data);
    }

    public abstract void convertFileChild(BaseViewHolder holder, IMMessage data);
}

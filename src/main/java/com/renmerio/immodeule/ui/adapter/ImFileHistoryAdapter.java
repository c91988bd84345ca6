/*
 * Binds a file-message row in the file history list. The row shows the send time, the sender's
 * name and avatar from the group data cache, the file name, the formatted size and an icon picked
 * from the file type. Every item's content is cast to FileMessage, so the list must hold only file
 * messages.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.List;
import java.util.Objects;

public class ImFileHistoryAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {

    public ImFileHistoryAdapter(List<IMMessage> data) {
        super(R.layout.im_item_filehistory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageView imgFile = helper.getView(R.id.img_file);
        ConstraintLayout clFileinfo = helper.getView(R.id.cl_fileinfo);

        //notify show data
        helper.setText(R.id.tv_time, DataUtils.convertChatTime(item.getCreateTime()));
        // requireNonNull throws NullPointerException right away for a message with no sender,
        // instead of passing null into the lookup.
        IMUserInfo curRecentContact = ImGroupDataHelper.getInstance().getUserInfo(Objects.requireNonNull(item.getSender()));
        // A null result means the sender is not in the group data cache.
        if (curRecentContact != null) {
            helper.setText(R.id.tv_name, curRecentContact.getShowName());
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), curRecentContact.getUserIcon(), curRecentContact.getShowName(), ivHeader, curRecentContact.getUserType(), 13);
        } else {
            // An unknown sender gets the default avatar, and the name is cleared.
            helper.setText(R.id.tv_name, "");
            IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, ivHeader);
        }

        // An unchecked cast, so content of any other type throws ClassCastException here.
        FileMessage fileMessage = (FileMessage) item.getMsgContent();
        helper.setText(R.id.tv_file_name, fileMessage.getFileName());
        // The raw size is formatted into a readable unit string by FileNewUtil.
        helper.setText(R.id.tv_file_size, FileNewUtil.getFormatSize(fileMessage.getFileSize()));
        // A null type gets the generic icon.
        if (fileMessage.getFileType() != null) {
            // Lowercased so the suffix tests ignore case, e.g. "PDF" matches "pdf".
            String type = fileMessage.getFileType().toLowerCase();
            // endsWith matches both bare extensions and full names, e.g. "slides.pptx" and "ppt"
            // both get the slide icon.
            if (type.endsWith("pptx") || type.endsWith("ppt")) {
                imgFile.setImageResource(R.drawable.svg_msg_img_ppt);
            } else if (type.endsWith("xls") || type.endsWith("xlsx")) {
                imgFile.setImageResource(R.drawable.svg_msg_img_excel);
            } else if (type.endsWith("zip") || type.endsWith(".tgz") || type.endsWith(".jar")) {
                // The tgz and jar tests include the dot, so a bare "tgz" type falls through to the
                // generic icon while a bare "zip" matches.
                imgFile.setImageResource(R.drawable.svg_msg_img_zip);
            } else if (type.endsWith("docx") || type.endsWith("doc")) {
                imgFile.setImageResource(R.drawable.svg_msg_img_word);
            } else if (type.endsWith("pdf")) {
                imgFile.setImageResource(R.drawable.svg_msg_img_pdf);
            } else {
                // Any type without a listed suffix gets the same generic icon as a null type.
                imgFile.setImageResource(R.drawable.svg_msg_img_oth);
            }
        } else {
            imgFile.setImageResource(R.drawable.svg_msg_img_oth);
        }
    }

}

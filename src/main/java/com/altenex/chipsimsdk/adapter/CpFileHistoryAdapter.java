/*
 * Shows file messages as history rows: send time, sender name and avatar, file name, formatted
 * size, and an icon chosen from the file type. The sender is resolved through UserHelper, with a
 * placeholder avatar when no user is found. Every item's message content must be a FileMessage,
 * because convert casts it without checking.
 */
package com.altenex.chipsimsdk.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.altenex.chipsimsdk.utils.PhoneUtil;
import com.altenex.chipsimsdk.utils.UserHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CpFileHistoryAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {

    public CpFileHistoryAdapter(List<IMMessage> data) {
        super(R.layout.im_item_filehistory, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IMMessage imMessage) {
        ImageView img_file = baseViewHolder.getView(R.id.img_file);
        ImageView iv_header = baseViewHolder.getView(R.id.iv_header);
        ConstraintLayout clFileinfo = baseViewHolder.getView(R.id.cl_fileinfo);

        // The time comes from getCreateTime(), formatted by DataUtils.convertChatTime.
        baseViewHolder.setText(R.id.tv_time, DataUtils.convertChatTime(imMessage.getCreateTime()));
          // The sender is looked up by getSenderCount(). When no user is found, the avatar
          // gets a placeholder and tv_name is cleared.
          IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(imMessage.getSenderCount());
        if (userInfo != null) {
            baseViewHolder.setText(R.id.tv_name,userInfo.getShowName());
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), iv_header, 13);
        } else {
            baseViewHolder.setText(R.id.tv_name, "");
            IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, iv_header);
        }

        // Unchecked cast: a message whose content is not a FileMessage throws ClassCastException
        // here.
        FileMessage fileMessage = (FileMessage) imMessage.getMsgContent();
        baseViewHolder.setText(R.id.tv_file_name,fileMessage.getFileName());
        baseViewHolder.setText(R.id.tv_file_size,PhoneUtil.getFormatSize(fileMessage.getFileSize()));
        String fileType = null;
        // A null file type gets the generic icon.
        if (fileMessage.getFileType()!=null){
            // The type is lowercased before the suffix checks. Example: "PDF" becomes "pdf" and
            // gets the pdf icon, and "XLSX" gets the excel icon.
            fileType= fileMessage.getFileType().toLowerCase();

            // The first matching branch wins, and every branch sets an image, so a reused row
            // never keeps the previous file's icon. Example: "tgz" has no leading dot, so it
            // misses ".tgz" and gets the generic icon.
            if (fileType.endsWith("pptx")||fileType.endsWith("ppt")){
                img_file.setImageResource(R.drawable.svg_msg_img_ppt);
            }else if (fileType.endsWith("xls")||fileType.endsWith("xlsx")){
                img_file.setImageResource(R.drawable.svg_msg_img_excel);
            }else if (fileType.endsWith("zip")||fileType.endsWith(".tgz")||fileType.endsWith(".jar")){
                img_file.setImageResource(R.drawable.svg_msg_img_zip);
            }else if (fileType.endsWith("docx")||fileType.endsWith("doc")){
                img_file.setImageResource(R.drawable.svg_msg_img_word);
            }else if (fileType.endsWith("pdf")){
                img_file.setImageResource(R.drawable.svg_msg_img_pdf);
            }else{
                img_file.setImageResource(R.drawable.svg_msg_img_oth);
            }
        } else {
            img_file.setImageResource(R.drawable.svg_msg_img_oth);
        }
    }
}

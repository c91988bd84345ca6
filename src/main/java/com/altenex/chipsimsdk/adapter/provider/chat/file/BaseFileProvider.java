/*
 * Binds a chat file message to a row: it fills in the file name and formatted size, picks an icon
 * from the file type suffix, and wires tap and long-press on the container. A tap passes a
 * double-click guard and a non-empty URL check, then calls showFile. For zip/tgz/jar and unmatched
 * types, the tap first goes through FileNewUtil.requestPermission and proceeds only in its suc
 * callback. showFile uses haveFlie and getFilesize to decide whether a complete local copy exists,
 * then routes to the preview screen or the show-file screen. Subclasses supply the layout and view
 * type, and convertFileChild adds their own binding after this one.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.file;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.preview.utils.DownloadUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.renmerio.imuikit.utils.CallBack;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.altenex.chipsimsdk.utils.PhoneUtil;

import java.io.File;

public abstract class BaseFileProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage> {

    @Override
    public void convertChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {
        // The content is cast to FileMessage without a check, so this provider must only handle
        // items whose content is a FileMessage; any other content throws a ClassCastException
        // here.
        FileMessage fileMessage = (FileMessage) dggIMMessage.getMsgContent();
        baseViewHolder.setText(R.id.tv_file_name, fileMessage.getFileName());
        baseViewHolder.setText(R.id.tv_file_size, PhoneUtil.getFormatSize(fileMessage.getFileSize()));
        // Listeners are set on every bind, replacing those left by a previous message when the row
        // is recycled; the null-type branch clears them for the same reason.
        LinearLayout rlCon = baseViewHolder.getView(R.id.rl_con);
        // The icon and tap handler depend on the lower-cased file type suffix, and the first
        // matching branch wins. When the type is null, the generic icon is shown and the tap and
        // long-press handlers are cleared.
        if (fileMessage.getFileType() != null) {
            // Lower-casing makes the suffix match case-insensitive: a type of "PDF" becomes "pdf"
            // and takes the PDF branch.
            String type = fileMessage.getFileType().toLowerCase();
            ImageView imageView = baseViewHolder.getView(R.id.file_icon);
            if (type.endsWith("pptx") || type.endsWith("ppt")) {
                imageView.setImageResource(R.drawable.svg_msg_img_ppt);
                rlCon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When NoDoubleClickUtils reports a repeated tap, the handler returns
                        // before doing anything, so a quick second tap does not start a second
                        // navigation.
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        // With an empty URL the tap does nothing; showFile repeats this check
                        // because the permission callbacks reach it directly.
                        if (!TextUtils.isEmpty(fileMessage.getFileUrl()))
                            showFile(fileMessage,dggIMMessage);
                    }
                });
            } else if (type.endsWith("xls") || type.endsWith("xlsx")) {
                imageView.setImageResource(R.drawable.svg_msg_img_excel);
                rlCon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!TextUtils.isEmpty(fileMessage.getFileUrl()))
                            showFile(fileMessage,dggIMMessage);
                    }
                });
            } else if (type.endsWith("zip" ) ||type.endsWith("tgz") || type.endsWith("jar")) {
                imageView.setImageResource(R.drawable.svg_msg_img_zip);
                rlCon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!TextUtils.isEmpty(fileMessage.getFileUrl())){
                            // Archives need the permission step: showFile runs only from the suc
                            // callback, so if that callback never fires, the tap opens nothing.
                            FileNewUtil.requestPermission(new CallBack() {
                                @Override
                                public void suc() {
                                    showFile(fileMessage,dggIMMessage);
                                }
                            });
                        }
                    }
                });
            } else if (type.endsWith("docx") || type.endsWith("doc")) {
                imageView.setImageResource(R.drawable.svg_msg_img_word);
                rlCon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!TextUtils.isEmpty(fileMessage.getFileUrl()))
                            showFile(fileMessage,dggIMMessage);
                    }
                });
            } else if (type.endsWith("pdf")) {
                imageView.setImageResource(R.drawable.svg_msg_img_pdf);
                rlCon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!TextUtils.isEmpty(fileMessage.getFileUrl()))
                            showFile(fileMessage,dggIMMessage);
                    }
                });
            } else {
                imageView.setImageResource(R.drawable.svg_msg_img_oth);
                rlCon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!TextUtils.isEmpty(fileMessage.getFileUrl())){
                            // Unmatched suffixes take the same permission path as archives, unlike
                            // the office and PDF branches, which call showFile at once.
                            FileNewUtil.requestPermission(new CallBack() {
                                @Override
                                public void suc() {
                                    showFile(fileMessage,dggIMMessage);
                                }
                            });
                        }
                    }
                });
            }
            // The long-press listener is set for every non-null type after the branches, and
            // returning true consumes the event.
            rlCon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    clickPop(rlCon, dggIMMessage);
                    return true;
                }
            });
        } else {
            ((ImageView) baseViewHolder.getView(R.id.file_icon)).setImageResource(R.drawable.svg_msg_img_oth);
            rlCon.setOnClickListener(null);
            rlCon.setOnLongClickListener(null);
        }
        // This runs last, so a subclass can override anything set above for the same views.
        convertFileChild(baseViewHolder, dggIMMessage);
    }

    public abstract void convertFileChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage);

    /**
     * Returns without navigating when the type or URL is empty, and lower-cases the type for the
     * same suffix matching used when binding.
     */
    private void showFile(FileMessage fileMessage, IMMessage dggIMMessage) {
        if (TextUtils.isEmpty(fileMessage.getFileType()) || TextUtils.isEmpty(fileMessage.getFileUrl()))
            return;
        String type = fileMessage.getFileType().toLowerCase();
        // A local copy counts only if haveFlie finds a file at DownloadUtil's path for this URL
        // and its length equals the message's file size exactly. For example, a 40000-byte partial
        // copy of a 50000-byte file falls through to the show-file screen.
        if (!TextUtils.isEmpty(haveFlie(fileMessage.getFileUrl())) && fileMessage.getFileSize() == getFilesize(haveFlie(fileMessage.getFileUrl()))) {
            // Only ppt/pptx, xls/xlsx, doc/docx and pdf go to the preview screen with the local
            // path; a complete local archive or other type still goes to the show-file screen.
            if (type.endsWith("pptx") || type.endsWith("ppt") || type.endsWith("xls") || type.endsWith("xlsx") || type.endsWith("docx") || type.endsWith("doc") || type.endsWith("pdf")) {
                // ARouter resolves the route string at runtime, so the route and extra keys must
                // match what the target activity is registered under and reads.
                ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity")
                        .withString("title", fileMessage.getFileName())
                        .withString("filePath", haveFlie(fileMessage.getFileUrl()))
                        .withParcelable("dggIMMessage", dggIMMessage)
                        .navigation();
            } else {
                ARouter.getInstance().build("/uikit/android/showfileactivity")
                        .withParcelable("dggIMMessage", dggIMMessage)
                        .navigation();
            }
        } else {
            ARouter.getInstance().build("/uikit/android/showfileactivity")
                    .withParcelable("dggIMMessage", dggIMMessage)
                    .navigation();
        }
    }

    //判断本地是否存在文件
    private String haveFlie(String url) {
        // Returns the download path when a file exists there, or an empty string otherwise;
        // callers test for emptiness, not null.
        String destFileName = DownloadUtil.getInstance().downloadPath(url);
        File file = new File(destFileName);
        if (!file.exists())
            return "";
        return destFileName;
    }

    private long getFilesize(String destFileName) {
        // This is only reached after haveFlie returned a non-empty path. File.length gives 0 if
        // the file vanished in between, which fails the size match unless the message size is also
        // 0.
        File file = new File(destFileName);
        return file.length();
    }
}

/*
 * Opens a tapped file message. It parses the message content, checks the file type's extension,
 * then looks for a local copy under the app's external files directory. When that copy exists and
 * its size matches the size in the message, it routes through ARouter to a preview screen for
 * office and PDF files, or to a generic file screen for other types. In every other case it goes
 * to the generic file screen. Non-office types are only opened after FileNewUtil grants
 * permission.
 */
package com.renmerio.immodeule.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.imuikit.utils.CallBack;
import com.renmerio.imuikit.utils.FileNewUtil;

import java.io.File;
import java.io.IOException;

/**
 * 点击文件消息的工具类
 */
public class ClickFileHelper {

    public static void gotoPreview(Context context, IMMessage imMessage) {
        FileMessage fileMessage = FileMessage.buildMessage(imMessage.getContent());
        // A message without a file type does nothing.
        if (TextUtils.isEmpty(fileMessage.getFileType())) {
            return;
        }
        // The match is case-insensitive and by suffix, so a type of "Report.DOCX" becomes
        // "report.docx" and matches "docx".
        String lowerCase = fileMessage.getFileType().toLowerCase();
        if(lowerCase.endsWith("pptx")|| lowerCase.endsWith("ppt") ||lowerCase.endsWith("xls")||lowerCase.endsWith("xlsx")||lowerCase.endsWith("docx")||lowerCase.endsWith("doc")||lowerCase.endsWith("pdf")){
            if (!TextUtils.isEmpty(fileMessage.getFileUrl()) &&!TextUtils.isEmpty(fileMessage.getFileUrl())){
                showFile(context, fileMessage, imMessage);
            }
        }else{
            // Other types need a URL, and showFile runs only in the permission callback's suc
            // method.
            if (!TextUtils.isEmpty(fileMessage.getFileUrl())) {

                FileNewUtil.requestPermission(new CallBack() {
                    @Override
                    public void suc() {
                        showFile(context, fileMessage, imMessage);
                    }
                });
            }
        }
    }

    private static void showFile(Context context,FileMessage fileMessage,IMMessage dggIMMessage) {
        String lowerCase = fileMessage.getFileType().toLowerCase();
        // A local copy counts as complete when it exists and its length equals the size in the
        // message. For example, if the message says 2048 and the local file has 1024 bytes, the
        // check fails. Because that size is not 0, the generic screen opens without a local path.
        if (!TextUtils.isEmpty(haveFlie(context,fileMessage.getFileName()))&& fileMessage.getFileSize()==getFilesize((haveFlie(context,fileMessage.getFileName())))) {
            if (lowerCase.endsWith("pptx") || lowerCase.endsWith("ppt") || lowerCase.endsWith("xls") || lowerCase.endsWith("xlsx") || lowerCase.endsWith("docx") || lowerCase.endsWith("doc") || lowerCase.endsWith("pdf")) {
                ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity")
                        .withString("title",fileMessage.getFileName())
                        .withString("filePath", haveFlie(context,fileMessage.getFileName()))
                        .withString("fileUrl", fileMessage.getFileUrl())
                        .withParcelable("dggIMMessage",dggIMMessage).navigation();

            } else {
                ARouter.getInstance().build("/uikit/android/showfileactivity")
                        .withParcelable("dggIMMessage", dggIMMessage).navigation();
            }

        }else if(!TextUtils.isEmpty(haveFlie(context,fileMessage.getFileName())) && fileMessage.getFileSize() ==0){
            if (lowerCase.endsWith("pptx") || lowerCase.endsWith("ppt") || lowerCase.endsWith("xls") || lowerCase.endsWith("xlsx") || lowerCase.endsWith("docx") || lowerCase.endsWith("doc") || lowerCase.endsWith("pdf")) {
                ARouter.getInstance().build("/uikit/android/ImFilePreviewActivity")
                        .withString("title",fileMessage.getFileName())
                        .withString("filePath", haveFlie(context,fileMessage.getFileName()))
                        .withString("fileUrl", fileMessage.getFileUrl())
                        .withParcelable("dggIMMessage",dggIMMessage).navigation();

            } else {
                ARouter.getInstance().build("/uikit/android/showfileactivity")
                        .withParcelable("dggIMMessage", dggIMMessage).navigation();
            }
        }
        else{
            ARouter.getInstance().build("/uikit/android/showfileactivity")
                    .withParcelable("dggIMMessage", dggIMMessage).navigation();
        }
    }

    /**
     * Returns the local path only if the file exists, and "" when the name is empty, the path
     * falls outside the base directory, or no file is there.
     */
    private static String haveFlie(Context context,String flieName){
        String  filepath = downloadPath(context,flieName);
        if (filepath == null) {
            return "";
        }
        File file = new File(filepath);
        if(file.exists()){
            return filepath;
        }else{
            return "";
        }
    }

    /**
     * Returns null for an empty name or for a name that resolves outside the base directory, such
     * as "../x".
     */
    public static String downloadPath(Context context,String filename){
        if(!TextUtils.isEmpty(filename)){
            String baseDir = String.valueOf(context.getExternalFilesDir(null));
            String path = baseDir + File.separator +filename;
            if (isInsideDir(baseDir, path)) {
                return path;
            }
        }
        return null;
    }

    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Adding the separator stops a sibling such as "files2" from passing as inside
            // "files". It also rejects a path equal to the base itself. An IOException is treated
            // as outside.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static long getFilesize(String filePath){
        File file = new File(filePath);
        // File.length returns 0 for a file that does not exist.
        return file.length();
    }
}

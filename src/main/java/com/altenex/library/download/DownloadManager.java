/*
 * Writes a response body to disk in 2048-byte chunks, reporting progress to a listener after each
 * chunk and returning the written file. The target directory is saveDir or, when that is null, the
 * app's external files directory, and it is created if absent. The body and both streams are
 * closed in finally even when writing fails.
 */
package com.altenex.library.download;

import com.altenex.library.RxHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadManager {

    public File saveFile(ResponseBody body,String fileName,String saveDir,ProgressListener listener) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;

        //默认路径
        String downPath = RxHttpUtils.getContext().getExternalFilesDir(null) + File.separator;
        //文件总大小
        long total = body.contentLength();
        try {
            is = body.byteStream();
            byte[] data = new byte[2048];
            long count = 0l;
            int len = 0;
            //文件储存路径
            String path = saveDir != null ? saveDir : downPath;
            File dir = new File(path);
            if (!dir.exists()){
                dir.mkdirs();
            }
            file = new File(dir,fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(data)) != -1){
                count += len; //叠加下载长度
                fos.write(data,0,len);

                // Percent of bytes written, e.g. 1024 of 4096 gives 25; a non-positive total
                // reports 0 rather than dividing by zero.
                int progress = total > 0 ? (int) (count * 1.0f / total * 100) : 0;
                boolean done = count == total; //是否下载完成

                //返回下载进度
                listener.onResponseProgress(count,total,progress,done,file.getAbsolutePath());
            }
            fos.flush();
            if (total < 0) {
                //长度未知时，读完后再返回完成
                listener.onResponseProgress(count,total,100,true,file.getAbsolutePath());
            }
        } finally {
            try {
                body.close();
                if (is != null) is.close();
            } catch (Exception e) {
                //ignore
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                //ignore
            }
        }
        return file;
    }
}

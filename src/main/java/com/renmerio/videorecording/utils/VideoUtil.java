package com.renmerio.videorecording.utils;

import android.content.Context;
import android.net.Uri;

import com.renmerio.videorecording.sandbox.impl.FileOutputStreamSandBoxImpl;
import com.renmerio.videorecording.sandbox.impl.VideoCreateUriImpl;

import java.io.File;
import java.util.Locale;

import io.reactivex.rxjava3.core.Observer;

/**
 * 视频文件路径、时长文本与保存到系统相册
 */
public class VideoUtil {

    /**
     * 播放器与图片加载使用的地址：本地路径转为 file uri，content/file/http 地址原样返回
     */
    public static String getVideoFilePath(String path) {
        if (path != null && path.startsWith(File.separator)) {
            return Uri.fromFile(new File(path)).toString();
        }
        return path;
    }

    /**
     * 秒数转为 mm:ss（一小时以上为 hh:mm:ss）
     */
    public static String convertSecondsToTime(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 应用缓存下的目录（不存在时创建），外部存储可写时放在外部缓存
     */
    public static String getTrimmedVideoDir(Context context, String dirName) {
        File root = FileUtil.isExternalStorageWritable() && context.getExternalCacheDir() != null
                ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 目录下一个新的 mp4 文件路径：前缀 + 当前毫秒数
     */
    public static String getTrimmedVideoPath(Context context, String dirName, String prefix) {
        return getTrimmedVideoDir(context, dirName) + File.separator + prefix + System.currentTimeMillis() + ".mp4";
    }

    /**
     * 把视频复制到系统相册，观察者收到相册中的 uri
     */
    public static void saveViewToMedia(Context context, String path, Observer<Uri> observer) {
        new RxJavaPacking().setOperateRxjava(new FileOutputStreamSandBoxImpl(context.getContentResolver(), path,
                new VideoCreateUriImpl(context.getContentResolver())), observer);
    }
}

package com.altenex.chipsimsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import com.altenex.chipsimsdk.R;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.preview.utils.DownloadUtil;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.LocalBackend;

/**
 * The older kit's file screen: a file message shows its name and size, and "开始下载" fetches the file from the
 * server stand-in into the app's download folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowFileActivityTest {

    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = LocalBackend.start();
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new com.altenex.chipsimsdk.DataBinderMapperImpl());
    }

    @Test
    public void showsAFileMessageAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DownloadUtil.getInstance().init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        String url = base + "/download/tool.png";
        long size = Files.size(Paths.get("stubs/backend/data/files/tool.png"));
        FileMessage file = new FileMessage();
        file.setFileName("报价单.png");
        file.setFileUrl(url);
        file.setFileSize(size);
        file.setFileType("png");
        IMMessage message = new IMMessage();
        message.setMsgType("file");
        message.setContent(file.toJson());

        Intent intent = new Intent(app, ShowFileActivity.class).putExtra("dggIMMessage", message);
        ShowFileActivity screen = Robolectric.buildActivity(ShowFileActivity.class, intent).setup().get();
        assertEquals("报价单.png", ((TextView) screen.findViewById(R.id.tv_file_name)).getText().toString());
        TextView download = screen.findViewById(R.id.tv_download);
        assertEquals("开始下载", download.getText().toString());

        StartTestSupport.tap(download);
        File saved = new File(DownloadUtil.getInstance().downloadPath(url));
        for (int i = 0; i < 1800 && saved.length() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(saved.exists());
        assertEquals(size, saved.length());
    }
}

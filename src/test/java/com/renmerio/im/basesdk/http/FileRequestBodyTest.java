/*
 * Writes one upload body twice, each time into a fresh in-memory sink. After each write it checks
 * that the sink holds the whole five-byte text and that the last progress report is 5 of 5 at 100
 * percent. The second pass fails if the wrapper carries its byte count or its sink over from the
 * first write.
 */
package com.renmerio.im.basesdk.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renmerio.im.basesdk.http.model.FileData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * An upload's body with its progress: OkHttp writes it again, to the new request's sink, when it retries or follows
 * a redirect; that request gets the whole body, and the progress counts it from zero.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRequestBodyTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class, before any test runs.
        LocalBackend.start();
    }

    @Test
    public void aSecondWriteGoesWholeToItsOwnSinkAndCountsFromZero() throws Exception {
        // Each entry is {currentSize, totalSize, percent} in the order reported; only the last one
        // of each pass is checked.
        List<long[]> progress = new ArrayList<>();
        FileRequestBody body = new FileRequestBody(RequestBody.create(MediaType.parse("text/plain"), "hello"),
                new UploadProgress() {
                    @Override
                    public void onProgress(long currentSize, long totalSize, int percent) {
                        progress.add(new long[]{currentSize, totalSize, percent});
                    }

                    @Override
                    public void onError(String fileName) {
                    }

                    @Override
                    public void onComplete(FileData path) {
                    }
                });
        for (int attempt = 0; attempt < 2; attempt++) {
            Buffer request = new Buffer();
            // The cast selects the Sink overload of Okio.buffer, giving a buffered sink over this
            // pass's own buffer.
            BufferedSink sink = Okio.buffer((Sink) request);
            body.writeTo(sink);
            // Flushing pushes the buffered bytes into request before it is read below.
            sink.flush();
            // Idling the main looper runs what was posted to it during the write, so reports
            // delivered there are in the list before it is checked.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("hello", request.readUtf8());
            // "hello" is 5 bytes, so the final report is 5 of 5, and 5 * 100 / 5 gives 100
            // percent.
            assertArrayEquals(new long[]{5, 5, 100}, progress.get(progress.size() - 1));
        }
    }
}

// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, the rxjava2 flavour): GET downloads over OkHttp into a
// file, optionally resumed with a Range header, as an Observable that emits the file path; runs on the io
// scheduler and reports progress on the scheduler the caller names.
package rxhttp.wrapper.param;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();

    private final String url;
    private long rangeStart = -1;
    private boolean connectLastProgress;

    private RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        // The debug flag is ignored here, so nothing is logged. RxHttp itself turns on request
        // logging when debug is true.
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    /**
     * Asks for the file from startIndex to its end and appends to what is on disk; with connectLastProgress the
     * progress counts the bytes already there.
     */
    public RxHttp setRangeHeader(long startIndex, boolean connectLastProgress) {
        this.rangeStart = startIndex;
        this.connectLastProgress = connectLastProgress;
        return this;
    }

    public Observable<String> asDownload(String destPath) {
        return asDownload(destPath, null, null);
    }

    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler observeOnScheduler) {
        return Observable.<String>create(emitter -> {
            Request.Builder request = new Request.Builder().url(url).get();
            if (rangeStart >= 0) {
                request.header("Range", "bytes=" + rangeStart + "-");
            }
            Call call = client.newCall(request.build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + url);
                }
                // a 206 answer continues the file on disk; any other success replaces it
                boolean append = response.code() == 206 && rangeStart > 0;
                long offset = append && connectLastProgress ? rangeStart : 0;
                long length = body.contentLength();
                long total = length < 0 ? -1 : offset + length;
                File file = new File(destPath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long current = offset;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        Progress progress = new Progress(current, total);
                        if (progressConsumer != null && progress.getProgress() != lastPercent) {
                            lastPercent = progress.getProgress();
                            report(progressConsumer, observeOnScheduler, progress);
                        }
                    }
                }
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(destPath);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    private static void report(Consumer<Progress> consumer, Scheduler scheduler, Progress progress) throws Exception {
        if (scheduler == null) {
            consumer.accept(progress);
            return;
        }
        scheduler.scheduleDirect(() -> {
            try {
                consumer.accept(progress);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}

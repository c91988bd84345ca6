// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.COSXMLTask): one transfer, copying a file into or out
// of the service's store on a worker thread; it reports progress, state and its outcome to the listeners (an
// outcome reached before a result listener is set is given to it when it is set).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks copy local files on a shared pool of two threads, whereas the COS SDK's tasks send signed
 * HTTP requests to the service.
 */
public abstract class COSXMLTask {

    private static final ExecutorService WORKER = Executors.newFixedThreadPool(2);

    protected final CosXmlService service;
    protected final CosXmlRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean outcomeDelivered;

    COSXMLTask(CosXmlService service, String bucket, String cosPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    /** The file read from and the file written to; a missing source is reported as a failure. */
    protected abstract File source() throws CosXmlServiceException, CosXmlClientException;

    protected abstract File target();

    protected abstract CosXmlResult newResult(File target);

    void start() {
        WORKER.execute(this::run);
    }

    private void run() {
        synchronized (this) {
            if (state != TransferState.WAITING) {
                return;
            }
        }
        setState(TransferState.IN_PROGRESS);
        File target = target();
        try {
            // Credentials are fetched only so that a provider failure ends the task; nothing is
            // signed with them, unlike the SDK.
            service.getCredentialProvider().getCredentials();
            File source = source();
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isStopped()) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(done, total);
                    }
                }
            }
            if (isStopped()) {
                target.delete();
                return;
            }
            CosXmlResult result = newResult(target);
            // The status is fixed at 200 OK because no HTTP request is made, and accessUrl is a
            // file URI of the local copy, where the SDK gives the object's URL on the service.
            result.httpCode = 200;
            result.httpMessage = "OK";
            result.accessUrl = android.net.Uri.fromFile(target).toString();
            finish(result, null, null);
        } catch (CosXmlServiceException e) {
            finish(null, null, e);
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (QCloudClientException e) {
            finish(null, new CosXmlClientException(CosXmlClientException.CREDENTIALS_ERROR, e.getMessage(), e), null);
        } catch (IOException | RuntimeException e) {
            target.delete();
            finish(null, new CosXmlClientException(CosXmlClientException.IO_ERROR, e.getMessage(), e), null);
        }
    }

    private synchronized boolean isStopped() {
        return state == TransferState.PAUSED || state == TransferState.CANCELED;
    }

    private void finish(CosXmlResult result, CosXmlClientException client, CosXmlServiceException service) {
        synchronized (this) {
            if (state == TransferState.CANCELED) {
                return;
            }
            this.result = result;
            this.clientException = client;
            this.serviceException = service;
        }
        setState(result != null ? TransferState.COMPLETED : TransferState.FAILED);
        deliverOutcome();
    }

    private void deliverOutcome() {
        CosXmlResultListener listener;
        synchronized (this) {
            listener = resultListener;
            if (listener == null || outcomeDelivered || (result == null && clientException == null && serviceException == null)) {
                return;
            }
            outcomeDelivered = true;
        }
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    private void setState(TransferState newState) {
        synchronized (this) {
            state = newState;
        }
        TransferStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliverOutcome();
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public synchronized TransferState getTaskState() {
        return state;
    }

    public void pause() {
        pauseSafely();
    }

    /** True when the transfer was waiting or running and is paused now. */
    public boolean pauseSafely() {
        synchronized (this) {
            if (state != TransferState.WAITING && state != TransferState.IN_PROGRESS) {
                return false;
            }
        }
        setState(TransferState.PAUSED);
        return true;
    }

    /** Starts a paused transfer again from the beginning. */
    public void resume() {
        synchronized (this) {
            if (state != TransferState.PAUSED) {
                return;
            }
            state = TransferState.WAITING;
        }
        start();
    }

    public void cancel() {
        synchronized (this) {
            if (state == TransferState.COMPLETED || state == TransferState.FAILED || state == TransferState.CANCELED) {
                return;
            }
        }
        setState(TransferState.CANCELED);
    }
}

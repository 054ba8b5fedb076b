/*
 * Configures OkDownload once, through a lazily created singleton, and downloads files over http or
 * https. Each download is reported to a DownloadListener. Before a network download starts, a
 * cache lookup under the app's internal cache directory can answer the request at once. The lookup
 * matches the URL's last path segment. Otherwise a DownloadTask is queued, and its end cause is
 * turned into the listener's onSuccess or onError.
 */
package app.room.gift;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.AppContext;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import okhttp3.OkHttpClient;
import com.blankj.utilcode.util.PathUtils;

public final class DownloadUtil {
    public static DownloadUtil instance;

    /**
     * Installs an OkHttp-backed connection factory as the OkDownload singleton and allows at most
     * 3 downloads to run in parallel. Any exception during setup is caught and dropped, so the
     * object is still created.
     */
    public DownloadUtil() {
        try {
            OkDownload.Builder builder = new OkDownload.Builder(AppContext.getContext());
            DownloadOkHttp3Connection.Factory builder2 = new DownloadOkHttp3Connection.Factory();
            // Use the platform's default certificate validation.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            TrustManager[] trustManagers = {trustManager};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            clientBuilder.retryOnConnectionFailure(true);
            builder2.setBuilder(clientBuilder);
            builder.connectionFactory(builder2);
            OkDownload.setSingletonInstance(builder.build());
            DownloadDispatcher.setMaxParallelRunningCount(3);
            Log.e("DownloadUtil", "init success , max count = 3");
        } catch (Exception unused) {
        }
    }

    public static File getCacheFile(String str) {
        if (str == null) {
            return null;
        }
        String name = null;
        if (str != null) {
            name = str.substring(str.lastIndexOf('/') + 1);
        }
        File file = new File(PathUtils.getInternalAppCachePath(), name);
        if (file.exists() && file.length() > 0) {
            return file;
        }
        return null;
    }

    /**
     * Creates the instance on first call, which also performs the OkDownload setup in the
     * constructor. Later calls return the same object.
     */
    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * A cache hit calls onSuccess right away, with "cache_file" as the name. Otherwise str2 is the
     * task's target location and the URL's last segment is the filename. Empty URLs, and URLs that
     * don't start with "http:" or "https:", do nothing, and the listener is never called.
     */
    public final void download(String str, String str2, DownloadListener downloadListener) {
        if (getCacheFile(str) != null) {
            downloadListener.onSuccess(getCacheFile(str), "cache_file");
            return;
        }
        File file = new File(str2);
        String substring = str != null ? str.substring(str.lastIndexOf('/') + 1) : null;
        if (!TextUtils.isEmpty(str) && (str.startsWith("http:") || str.startsWith("https:"))) {
            // Progress callbacks come at most every 200 ms, and a single connection is used.
            // setPassIfAlreadyCompleted lets a file that is already complete pass without
            // downloading again.
            DownloadTask downloadTask = new DownloadTask.Builder(str, Uri.fromFile(file)).setFilename(substring)
                    .setMinIntervalMillisCallbackProcess(200).setPassIfAlreadyCompleted(true).setConnectionCount(1).build();
            // Queued unless the same task is already completed, waiting or running (the dispatcher's checks).
            downloadTask.enqueue(downloadListener);
        }
    }

    public static abstract class DownloadListener extends DownloadListener2 {
        public abstract void onError(Throwable th2);

        @Override
        public final void taskStart(DownloadTask task) {
        }

        @Override
        public final void taskEnd(DownloadTask task, EndCause endCause, Exception exc) {
            // Ordinal 0 is EndCause.COMPLETED. Every other cause, such as error or cancel, goes to
            // onError with the exception the task reported.
            int ordinal = endCause.ordinal();
            if (ordinal != 0) {
                onError(exc);
            } else {
                onSuccess(task.getFile(), task.getFilename());
            }
        }

        public abstract void onSuccess(File file, String str);
    }
}

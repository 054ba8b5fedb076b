package app.room.gift;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.datastore.preferences.protobuf.o_2;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.App;
import cause.EndCause;
import connection.HttpConnection;
import dispatch.DownloadDispatcher;
import download.DownloadTask;
import download.Downloader;
import http.HttpClient;
import com.blankj.utilcode.util.PathUtils;

public final class DownloadUtil {
    public static DownloadUtil instance;

    public DownloadUtil() {
        try {
            Downloader.Builder builder = new Downloader.Builder(App.context);
            HttpConnection.Factory builder2 = new HttpConnection.Factory();
            // Use the platform's default certificate validation.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used; it must be an X509TrustManager for this cast
            // to hold.
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            TrustManager[] trustManagers = {trustManager};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            clientBuilder.retryOnConnectionFailure = true;
            builder2.clientBuilder = clientBuilder;
            builder.connectionFactory = builder2;
            Downloader.setInstance(builder.build());
            DownloadDispatcher.initMaxParallelCount();
            Log.e("DownloadUtil", "init success , max count = 3");
        } catch (Exception unused) {
        }
    }

    public static File getCacheFile(String str) {
        String name = null;
        if (str != null) {
            name = str.substring(str.lastIndexOf('/') + 1);
        }
        File file = new File(PathUtils.getInternalAppCachePath(), name);
        // A zero-length file counts as not cached, so an empty leftover is downloaded again.
        if (file.exists() && file.length() > 0) {
            return file;
        }
        return null;
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public final void download(String str, String str2, DownloadListener downloadListener) {
        // A cache hit calls onSuccess straight away on the caller's thread, with "cache_file" as
        // the name instead of a real filename.
        if (getCacheFile(str) != null) {
            downloadListener.onSuccess(getCacheFile(str), "cache_file");
            return;
        }
        File file = new File(str2);
        String substring = str != null ? str.substring(str.lastIndexOf('/') + 1) : null;
        // Only http: and https: URLs are queued; any other or empty URL returns without calling
        // the listener.
        if (!TextUtils.isEmpty(str) && (str.startsWith("http:") || str.startsWith("https:"))) {
            DownloadTask downloadTask = new DownloadTask(str, Uri.fromFile(file), 200, substring, true, 1);
            downloadTask.listener = downloadListener;
            DownloadDispatcher dispatcher = Downloader.getInstance().dispatcher;
            // pendingCount is raised before the dispatcher lock and lowered after it, covering the
            // whole enqueue attempt.
            dispatcher.pendingCount.incrementAndGet();
            synchronized (dispatcher) {
                Objects.toString(downloadTask);
                // Enqueue only if the task is not already completed, waiting or running.
                if (!dispatcher.inspectCompleted(downloadTask)
                        && !dispatcher.inspectForConflict(downloadTask, dispatcher.readyTasks)
                        && !dispatcher.inspectForConflict(downloadTask, dispatcher.runningAsyncTasks)
                        && !dispatcher.inspectForConflict(downloadTask, dispatcher.runningSyncTasks)) {
                    int size = dispatcher.readyTasks.size();
                    dispatcher.enqueueLocked(downloadTask);
                    // readyTasks is re-sorted only when it grew, so a task placed elsewhere does
                    // not cost a sort.
                    if (size != dispatcher.readyTasks.size()) {
                        Collections.sort(dispatcher.readyTasks);
                    }
                }
            }
            dispatcher.pendingCount.decrementAndGet();
        }
    }

    public static abstract class DownloadListener extends o_2 {
        public abstract void onError(Throwable th2);

        @Override
        public final void e(DownloadTask task) {
        }

        @Override
        public final void i(DownloadTask task, EndCause endCause, Exception exc) {
            // Only the first EndCause constant counts as success, so reordering that enum changes
            // this branch; every other cause goes to onError.
            int ordinal = endCause.ordinal();
            if (ordinal != 0) {
                onError(exc);
            } else {
                onSuccess(task.getFile(), task.filenameHolder.filename);
            }
        }

        public abstract void onSuccess(File file, String str);
    }
}

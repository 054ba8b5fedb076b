// Stand-in for azhon's AppUpdate (com.azhon.appupdate, not found on Maven Central): the service
// that runs the update's download (the app's DownloadCoroutine) and keeps its progress; it stops
// itself when the download ends.
package com.azhon.appupdate.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.azhon.appupdate.manager.DownloadManager
import download.DownloadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

class DownloadService : Service() {
    lateinit var manager: DownloadManager
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val current = DownloadManager.instance
        if (current == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        manager = current
        scope.launch { DownloadCoroutine(this@DownloadService).download() }
        return START_NOT_STICKY
    }

    fun start() {
        Log.d(TAG, "download start: ${manager.downloadUrl}")
    }

    fun downloading(max: Int, progress: Int) {
        Log.d(TAG, "downloading $progress/$max")
    }

    /**
     * Here the finished APK is only logged, whereas AppUpdate's service also keeps a notification
     * and by default opens the install page.
     */
    fun done(apk: File) {
        Log.d(TAG, "download done: $apk")
        stopSelf()
    }

    fun cancel() {
        Log.d(TAG, "download cancelled")
        stopSelf()
    }

    fun error(e: Throwable) {
        Log.e(TAG, "download failed", e)
        stopSelf()
    }

    companion object {
        private const val TAG = "DownloadService"
    }
}

// Stand-in for azhon's AppUpdate (com.azhon.appupdate, not found on Maven Central): the update's
// settings (where the APK is and what to call it) and its downloader, an OkHttp GET into the
// app's cache folder that emits state.DownloadState (the app's DownloadCoroutine collects it).
package com.azhon.appupdate.manager

import android.content.Context
import android.content.Intent
import com.azhon.appupdate.service.DownloadService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request
import state.DownloadState
import java.io.File

class DownloadManager private constructor(val context: Context) {
    var downloadUrl: String = ""
    var fileName: String = ""
    var stateFlow: Downloader? = Downloader(File(context.cacheDir, "update"))

    /** Starts the download service for this update. */
    fun download() {
        // AppUpdate checks the URL and APK name before starting its service, but this stub starts
        // the service with whatever was set, empty strings included.
        instance = this
        context.startService(Intent(context, DownloadService::class.java))
    }

    class Downloader(private val folder: File) {
        private val client = OkHttpClient()

        fun observe(url: String, name: String): Flow<DownloadState> = flow {
            emit(DownloadState.Start)
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code}")
                    folder.mkdirs()
                    val file = File(folder, name)
                    val max = body.contentLength().toInt()
                    var done = 0
                    file.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                emit(DownloadState.Progress(max, done))
                            }
                        }
                    }
                    emit(DownloadState.Done(file))
                }
            } catch (e: Exception) {
                emit(DownloadState.Error(e))
            }
        }
    }

    class Builder(private val context: Context) {
        private var url = ""
        private var name = ""
        fun apkUrl(url: String) = apply { this.url = url }
        fun apkName(name: String) = apply { this.name = name }
        fun build() = DownloadManager(context.applicationContext).also { it.downloadUrl = url; it.fileName = name }
    }

    companion object {
        @JvmStatic
        var instance: DownloadManager? = null
            internal set
    }
}

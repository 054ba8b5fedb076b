/*
 * Routes download progress into the download service: download() subscribes to the manager's state
 * flow for its current URL and file name, and DownloadStateCollector maps each emitted state to
 * the matching service callback.
 */
package download

import com.azhon.appupdate.service.DownloadService
import kotlinx.coroutines.flow.FlowCollector
import state.DownloadState

class DownloadCoroutine(private val service: DownloadService) {
    suspend fun download() {
        // Suspends until the flow completes, and throws if the manager's stateFlow is null because
        // of the !!.
        service.manager.stateFlow!!.observe(service.manager.downloadUrl, service.manager.fileName).collect(DownloadStateCollector(service))
    }

    class DownloadStateCollector(private val service: DownloadService) : FlowCollector<DownloadState> {
        /**
         * States other than the five handled types are ignored.
         */
        override suspend fun emit(value: DownloadState) {
            when (value) {
                //     监听下载状态的变化
                is DownloadState.Start -> {
                    this.service.start()
                }
                is DownloadState.Progress -> {
                    this.service.downloading(value.max, value.progress)
                }
                is DownloadState.Done -> {
                    this.service.done(value.file)
                }
                is DownloadState.Cancel -> {
                    this.service.cancel()
                }
                is DownloadState.Error -> {
                    this.service.error(value.exception)

                }
                else -> {
                }
            }
        }
    }
}

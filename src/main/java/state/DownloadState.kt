package state

import java.io.File

/** The states an update download passes through, as the downloader emits them. */
sealed class DownloadState {
    object Start : DownloadState()
    data class Progress(val max: Int, val progress: Int) : DownloadState()
    data class Done(val file: File) : DownloadState()
    object Cancel : DownloadState()
    data class Error(val exception: Throwable) : DownloadState()
}

package cos

import app.AppContext
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Uploads local files to the COS bucket and region the app config names (CosConfig, set by the
 * splash), images under the day's image folder and videos under its video folder; answers each
 * file's URL.
 */
object CosUploader {
    /** Uploads the file at path off the main thread and returns its URL; a failed upload throws. */
    @JvmStatic
    suspend fun upload(path: String, isVideo: Boolean = false): String = withContext(Dispatchers.IO) {
        val config = CosXmlServiceConfig.Builder()
            .setRegion(CosConfig.region)
            .isHttps(true)
            .builder()
        val service = CosXmlService(AppContext.getContext(), config)
        val extension = File(path).extension.ifEmpty { if (isVideo) "mp4" else "jpg" }
        val key = (if (isVideo) CosConfig.videoDir else CosConfig.imageDir) + UUID.randomUUID() + "." + extension
        service.putObject(PutObjectRequest(CosConfig.bucket, key, path)).accessUrl
    }
}

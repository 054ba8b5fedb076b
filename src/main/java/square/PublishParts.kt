package square

import adapter.LocalImage
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.square.data.PublishMomentParam
import com.star.cosmo.square.ui.PublishPosterActivity
import com.star.cosmo.square.ui.PublishPosterViewModel
import coroutine.CoroutineLauncher
import cos.CosUploader
import databinding.SquareActivityPublishPosterBinding
import square.recommend.PublishMomentTask
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Puts the cursor in the text field and opens the keyboard once the screen is laid out. */
class DelayedInitRunnable(
    private val binding: SquareActivityPublishPosterBinding,
    private val activity: PublishPosterActivity,
) : Runnable {
    override fun run() {
        binding.contentEditText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.contentEditText, 0)
    }
}

/** A picked item's copy is loaded: keeps its path and hides the loading view once all are. */
class ImageLoadCallback(
    private val image: LocalImage,
    private val images: ArrayList<LocalImage>,
    private val activity: PublishPosterActivity,
) : (String) -> Unit {
    override fun invoke(path: String) {
        image.resultPath = path
        PublishPosterActivity.`access$dismissLoadingIfNoImages`(images, activity)
    }
}

/**
 * Publishes the text with the picked media (once all are loaded): needs text or media; the answer reaches the view
 * model's resultLiveData, which the screen shows and closes on.
 */
class PublishClickHandler(
    private val binding: SquareActivityPublishPosterBinding,
    private val activity: PublishPosterActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val content = binding.contentEditText.text.toString().trim()
        val media = activity.localImagesAdapter.data.filter { !it.isAddButton }
        if (content.isEmpty() && media.isEmpty()) {
            ToastUtil.show("请输入内容")
            return
        }
        if (media.any { it.resultPath.isEmpty() }) {
            ToastUtil.show("图片处理中，请稍候")
            return
        }
        toggleVisibility(activity.loadingDialog, true)
        val viewModel = activity.viewModel.value as PublishPosterViewModel
        CoroutineLauncher.launch(viewModel, UploadAndPublishTask(viewModel, content, media, null))
    }
}

/**
 * Uploads the picked media's loaded copies through COS, in the pick's order, then publishes the
 * text with their URLs; a failed upload reaches resultLiveData as a failed publish does.
 */
class UploadAndPublishTask(
    private val viewModel: PublishPosterViewModel,
    private val content: String,
    private val media: List<LocalImage>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val urls = try {
            media.map { CosUploader.upload(it.resultPath, it.isVideo) }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.resultLiveData.postValue(e)
            return
        }
        PublishMomentTask(viewModel, PublishMomentParam(content, urls), null).invoke(scope)
    }
}

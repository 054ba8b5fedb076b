package coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a block in a view model's scope, so it is cancelled with the view model. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = block)
}

/** The same, as an extension: `launch { }` inside a view model. */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, block)

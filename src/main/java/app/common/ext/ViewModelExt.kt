package app.common.ext

import androidx.lifecycle.ViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs a task in the view model's scope. */
fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, block)

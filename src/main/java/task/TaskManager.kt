/*
 * Runs task lifecycle steps on the main thread. Messages sent to handler carry a TaskEvent and
 * start, cancel or finish its task, adding it to or removing it from tasks. Finishing checks the
 * listener's active tasks. When removeWhenEmpty is set and none remain, it cancels pendingFuture,
 * shuts down the executor and clears queued handler messages. After that the executor takes no new
 * work.
 */
package task

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class TaskManager(
    val tag: String, val listener: TaskListener,
    val removeWhenEmpty: Boolean
) {
    var pendingFuture: ScheduledFuture<*>? = null
    /**
     * Entries are nullable because task() may return null, and a null is added as is.
     */
    val tasks = ArrayList<Task?>()

    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val dispatcher: TaskDispatcher = TaskDispatcher(this)
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val taskEvent = msg.obj as TaskEvent
            when (msg.what) {
                //    开始任务
                4096 -> {
                    taskEvent.task()?.start(tag)
                    tasks.add(taskEvent.task())
                }
                //    取消任务后结束
                8192 -> {
                    taskEvent.task()?.cancel()
                    // A cancelled task is then finished like a completed one.
                    finishTask(taskEvent)
                }
                //    完成任务
                12288 -> finishTask(taskEvent)
                else -> {
                }
            }
        }
    }

    private fun finishTask(event: TaskEvent) {
        //    完成了就从任务列表中移除，释放掉
        event.task()?.finish(tag)
        tasks.remove(event.task())
        //    没有剩余任务时回收线程池和 Handler
        if (removeWhenEmpty && listener.activeTasks.size == 0) {
            if (pendingFuture != null) {
                // cancel(false) stops a future that has not started but lets a running one finish.
                pendingFuture!!.cancel(false)
            }
            executor.shutdown()
            handler.removeCallbacksAndMessages(null)
        }
    }
}

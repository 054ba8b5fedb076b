package task

/** One queued job of a TaskManager: started, cancelled and finished on the main thread under the manager's tag. */
interface Task {
    fun start(tag: String)
    fun cancel()
    fun finish(tag: String)
}

/** Tells a TaskManager which of its tasks still run. */
interface TaskListener {
    val activeTasks: List<Task>
}

/** What a TaskManager's handler receives: the task a message is about. */
class TaskEvent(private val task: Task?) {
    fun task(): Task? = task
}

/** A TaskManager's dispatcher of task events to its handler (start 4096, cancel 8192, done 12288). */
class TaskDispatcher(@JvmField val manager: TaskManager)

package task

import java.util.concurrent.atomic.AtomicLong

/**
 * A task of an effect queue (gift animations, banners): the queue runs doTask when the task's
 * turn comes and finishTask when it ends; the task calls complete when it is done, and the queue
 * (onComplete) moves on.
 */
abstract class TaskBase {
    @JvmField val taskId: Long = ids.incrementAndGet()

    /** Set by the queue running the task. */
    @JvmField var onComplete: ((TaskBase) -> Unit)? = null

    /** How long the queue lets the task run before moving on (0: until it completes). */
    open fun getDuration(): Long = 0

    open fun doTask(taskGroup: String) {}

    open fun finishTask(taskGroup: String) {}

    /** The task is done. */
    fun complete() {
        onComplete?.invoke(this)
    }

    private companion object {
        val ids = AtomicLong()
    }
}

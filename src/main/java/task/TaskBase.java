package task;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.base.task.TaskPriority;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A task of a CountdownGroup (the room's animation and banner queues): the group runs its tasks
 * one at a time. doTask starts it; it ends when it calls complete or when getDuration has
 * passed, then finishTask runs and the group starts its next task.
 */
public abstract class TaskBase {
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int taskId = IDS.incrementAndGet();
    public TaskPriority priority = TaskPriority.DEFAULT;
    CountdownGroup group;
    private boolean done;
    private final Runnable timeout = this::complete;

    /** The longest the task may run, in milliseconds. */
    public long getDuration() {
        return 5000L;
    }

    public void doTask(String taskGroup) {
        MAIN.postDelayed(timeout, getDuration());
    }

    public void finishTask(String taskGroup) {
        MAIN.removeCallbacks(timeout);
    }

    /** Ends the task (once) and lets its group go on. */
    public final void complete() {
        if (done) {
            return;
        }
        done = true;
        CountdownGroup owner = group;
        if (owner != null) {
            owner.onTaskDone(this);
        } else {
            finishTask("");
        }
    }
}

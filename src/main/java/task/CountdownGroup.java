package task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A named serial queue of TaskBase tasks on the main thread: the highest priority waiting task
 * starts when none is running. clear drops the waiting tasks; release also ends the running one.
 */
public final class CountdownGroup {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final String name;
    private final List<TaskBase> waiting = new ArrayList<>();
    private TaskBase running;

    public CountdownGroup(String name) {
        this.name = name;
    }

    public void add(TaskBase task) {
        task.group = this;
        main.post(() -> {
            waiting.add(task);
            next();
        });
    }

    public int size() {
        return waiting.size() + (running != null ? 1 : 0);
    }

    public void clear() {
        main.post(waiting::clear);
    }

    public void release() {
        waiting.clear();
        TaskBase current = running;
        running = null;
        if (current != null) {
            current.finishTask(name);
        }
    }

    void onTaskDone(TaskBase task) {
        main.post(() -> {
            if (running == task) {
                running = null;
                task.finishTask(name);
            }
            next();
        });
    }

    private void next() {
        if (running != null || waiting.isEmpty()) {
            return;
        }
        TaskBase best = waiting.get(0);
        for (TaskBase task : waiting) {
            if (task.priority.ordinal() > best.priority.ordinal()) {
                best = task;
            }
        }
        waiting.remove(best);
        running = best;
        best.doTask(name);
    }
}

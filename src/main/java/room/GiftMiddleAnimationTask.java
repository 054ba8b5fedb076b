/*
 * Runs as one task in a queue. doTask adds a tappable label with the gift name and count to the
 * frame and schedules complete after getDuration. finishTask removes the label again. A tap on the
 * label passes roomId to onClick.
 */
package room;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import task.TaskBase;

/**
 * A gift sent to a seat, run in the room's middle float queue: "sender -> receiver" shows in the
 * middle frame for two seconds; a tap on it goes to the gift's room (roomId) through onClick.
 */
public final class GiftMiddleAnimationTask extends TaskBase {
    /**
     * Bound to the main looper, so the delayed complete call always runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String icon;
    public final String uid;
    public final int count;
    public final String name;
    public final int type;
    public final FrameLayout frame;
    public final int seatIndex;
    public final int roomId;
    public final String headBg;
    public final Integer subType;
    public final String positionView;
    public final String kind;
    public final Function1 onClick;
    /**
     * The label is set only between doTask and finishTask.
     */
    private TextView shown;

    public GiftMiddleAnimationTask(String icon, String uid, int count, String name, int type, FrameLayout frame, int seatIndex,
            int roomId, String headBg, Integer subType, String positionView, String kind, Function1 onClick) {
        this.icon = icon;
        this.uid = uid;
        this.count = count;
        this.name = name;
        this.type = type;
        this.frame = frame;
        this.seatIndex = seatIndex;
        this.roomId = roomId;
        this.headBg = headBg;
        this.subType = subType;
        this.positionView = positionView;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public long getDuration() {
        // The two seconds that both the delayed complete call and the queue use.
        return 2000L;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        shown = new TextView(frame.getContext());
        // For example, name "Rose" and count 3 show as "Rose x3".
        shown.setText(name + " x" + count);
        shown.setOnClickListener((View v) -> {
            // The callback is optional. Without one, a tap does nothing.
            if (onClick != null) {
                onClick.invoke(roomId);
            }
        });
        frame.addView(shown);
        // Ends the task after the duration without anyone tapping the label.
        MAIN.postDelayed(this::complete, getDuration());
    }

    @Override
    public void finishTask(String taskGroup) {
        super.finishTask(taskGroup);
        // The null check keeps a second call, or a call before doTask, from touching the frame.
        if (shown != null) {
            frame.removeView(shown);
            shown = null;
        }
    }
}

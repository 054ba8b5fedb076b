package app.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The raffle dialog's gift list scrolling by itself: every run moves to the next gift (back to the
 * first after the last) and posts the next run 3000 ms later, until the dialog removes it.
 */
public final class RaffleAutoScrollTask implements Runnable {
    public final RaffleDialog dialog;
    public final int kind;

    public RaffleAutoScrollTask(RaffleDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dialog.binding == null) {
            return;
        }
        RecyclerView list = dialog.binding.rvGift;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count > 0) {
            RecyclerView.LayoutManager manager = list.getLayoutManager();
            int first = manager instanceof androidx.recyclerview.widget.LinearLayoutManager
                    ? ((androidx.recyclerview.widget.LinearLayoutManager) manager).findFirstVisibleItemPosition() : 0;
            list.smoothScrollToPosition(first + 1 < count ? first + 1 : 0);
        }
        list.postDelayed(this, 3000);
    }
}

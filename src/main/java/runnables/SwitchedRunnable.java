package runnables;

import binding.RoomBaseBinding;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/**
 * The room screen's posted view updates: kind 2 shows a seat effect decoration (its animation)
 * on the voice room's big head (kind 3: the paipai room's), an empty path when there is none; only
 * while the screen is resumed.
 */
public final class SwitchedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public SwitchedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                RoomBaseFragment fragment = (RoomBaseFragment) target;
                if (!fragment.isResumed()) {
                    return;
                }
                DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) argument;
                ((RoomBaseBinding) fragment.binding).imgHead.showEffect(item != null ? item.getAnimation_path() : "");
                return;
            }
            case 3: {
                com.star.cosmo.room.ui.roombase.BaseRoomFragment fragment = (com.star.cosmo.room.ui.roombase.BaseRoomFragment) target;
                if (!fragment.isResumed()) {
                    return;
                }
                DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) argument;
                ((databinding.RoomPaipaiBinding) fragment.binding).imgHead.showEffect(item != null ? item.getAnimation_path() : "");
                return;
            }
            default:
        }
    }
}

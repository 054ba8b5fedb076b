package com.star.cosmo.room.ui.roombase;

/**
 * Any result from the mic queue dialog refreshes the queue. The string itself is unused.
 */
public final class MicDialogCallback extends pm.k_2 implements om.l_2 {
    public final BaseRoomFragment fragment;

    public MicDialogCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        pm.j_2.f((String) value, "it");
        this.fragment.getViewModel().refreshMicQueue();
        return cm.p_2.a;
    }
}

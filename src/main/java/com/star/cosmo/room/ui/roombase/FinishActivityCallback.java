package com.star.cosmo.room.ui.roombase;

/**
 * Finishes the host activity whatever string the end dialog passes. Requires an attached activity.
 */
public final class FinishActivityCallback extends pm.k_2 implements om.l_2 {
    public final BaseRoomFragment fragment;

    public FinishActivityCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        pm.j_2.f((String) value, "it");
        this.fragment.requireActivity().finish();
        return cm.p_2.a;
    }
}

package com.star.cosmo.room.ui.roombase;

/**
 * After a name change, reloads room info; the new name itself is ignored.
 */
public final class ViewModelNameCallback extends pm.k_2 implements om.l_2 {
    public final BaseRoomFragment fragment;

    public ViewModelNameCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        pm.j_2.f((String) value, "it");
        this.fragment.getViewModel().refreshRoomInfo();
        return cm.p_2.a;
    }
}

package com.star.cosmo.room.ui.roombase;

/**
 * Shared callback that accepts a string and does nothing.
 */
public final class NoOpStringConsumer extends pm.k_2 implements om.l_2 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        pm.j_2.f((String) value, "it");
        return cm.p_2.a;
    }
}

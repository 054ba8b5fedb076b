package app.mine.callbacks;

public final class EmptyClickAction extends pm.k_2 implements om.l_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    public EmptyClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return cm.p_2.a;
    }
}

package app.home;

/**
 * Zero-argument action that does nothing. Every caller shares the single INSTANCE.
 */
final public class EmptyAction extends pm.k_2 implements om.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cm.p_2.a;
    }
}

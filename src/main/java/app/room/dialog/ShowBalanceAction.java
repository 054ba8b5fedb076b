package app.room.dialog;

/**
 * A single shared instance. It ignores the string it receives and launches ShowBalanceCoroutine.
 */
public final class ShowBalanceAction extends pm.k_2 implements om.l_2 {
    public static final ShowBalanceAction INSTANCE = new ShowBalanceAction();

    public ShowBalanceAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        pm.j_2.f((String) obj, "it");
        ua.a_2.d(ym.b0_2.a(ym.m0_2.c), null, 0, new ShowBalanceCoroutine(null), 3);
        return cm.p_2.a;
    }
}

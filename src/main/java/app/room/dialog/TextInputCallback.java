package app.room.dialog;

/**
 * One-argument callback. It does not use the text it receives; it only starts a balance refresh
 * for the dialog.
 */
public final class TextInputCallback extends pm.k_2 implements om.l_2 {

    public final GameSingingDialog viewModel;

    public TextInputCallback(GameSingingDialog gameSingingDialog) {
        super(1);
        this.viewModel = gameSingingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        pm.j_2.f((String) obj, "it");
        ua.a_2.d(ym.b0_2.a(ym.m0_2.c), null, 0,
                new BalanceRefreshCoroutine(viewModel, null), 3);
        return cm.p_2.a;
    }
}

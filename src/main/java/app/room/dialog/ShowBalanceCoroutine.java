package app.room.dialog;

/**
 * l is empty, so the body has no suspension points. It makes one call on its input and returns at
 * once.
 */
@hm.e_2(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$showBalance$dialog$1$1", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class ShowBalanceCoroutine extends hm.i_2 implements om.p_2 {
    public ShowBalanceCoroutine(fm.d_2<? super ShowBalanceCoroutine> continuation) {
        super(2, (fm.d_2) continuation);
    }

    @Override
    public final fm.d_2<cm.p_2> create(Object obj, fm.d_2<?> continuation) {
        // A new instance is built for every launch, because one instance holds the state of one
        // run.
        return (fm.d_2<cm.p_2>) (fm.d_2) new ShowBalanceCoroutine((fm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowBalanceCoroutine) create(obj, (fm.d_2) continuation)).invokeSuspend(cm.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gm.a_2 coroutineSuspended = gm.a_2.COROUTINE_SUSPENDED;
        c6.g_2.f(obj);
        return cm.p_2.a;
    }
}

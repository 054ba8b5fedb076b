/*
 * Click action that closes the adolescent-mode sheet; it is bound to the cancel image.
 */
package app.mine.callbacks;

public final class CancelDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AdolescentModelDialog dialog;

    public CancelDismissAction(AdolescentModelDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}

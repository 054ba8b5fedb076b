package app.mine.shop;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

import toast.ToastUtil;

final public class DecorationCountLambda extends pm.k_2 implements om.l_2 {
    public final BoxDescDialog dialog;

    public DecorationCountLambda(BoxDescDialog boxDescDialog) {
        super(1);
        this.dialog = boxDescDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        pm.j_2.f(it, "it");
        // Anything above 99 gets a toast and leaves count unchanged. Text that is not a number
        // makes parseInt throw NumberFormatException.
        if (Integer.parseInt(it) > 99) {
            ToastUtil.showShort("最多不能超过99");
        } else {
            int parseInt = Integer.parseInt(it);
            BoxDescDialog boxDescDialog = this.dialog;
            boxDescDialog.count = parseInt;
            boxDescDialog.updateCount();
        }
        return cm.p_2.a;
    }
}

/*
 * Selection callback for the relation dialog's item list. It stores the chosen item on the dialog,
 * shows the buy button and labels the button with the item's price and duration.
 */
package app.personal.ui;

import com.star.cosmo.main.bean.CpConfig;

import app.main.databinding.RelationDialogBinding;

public final class CpItemSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RelationChooseDialog dialog;

    @Override
    public final Object invoke(Object o) {
        CpConfig.CpConfigItem it = (CpConfig.CpConfigItem)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The item is stored first so that MultiClickListener case 0 finds a selection when the
        // button is clicked, instead of showing its prompt.
        dialog.selectedItem = it;
        RelationDialogBinding binding = dialog.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        binding.btnBuy.setVisibility(0);
        RelationDialogBinding binding1 = dialog.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CpConfig.CpConfigItem selected = dialog.selectedItem;
        Integer price = selected != null ? Integer.valueOf(selected.getPrice()) : null;
        CpConfig.CpConfigItem selected1 = dialog.selectedItem;
        Integer keepDays = selected1 != null ? Integer.valueOf(selected1.getKeep_days()) : null;

        // For example, price 30 and keep_days 7 give a label containing 30/7. The null branches
        // above never apply here, because selectedItem was just set to the non-null it.
        binding1.btnBuy.setText("开通守护(" + price + "/" + keepDays + "天)");
        return kotlin.Unit.INSTANCE;
    }

    public CpItemSelectedHandler(RelationChooseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}

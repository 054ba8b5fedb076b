/*
 * Holds the views of the new order form: the content and price fields and the cancel and confirm
 * buttons. Both constructors look each view up by id once. bind is the plain entry point, and the
 * public constructor serves callers that pass a binding component.
 */
package roombinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/room_dialog_new_order.xml: the new order of DispatchOrderDialog. */
public final class DispatchOrderBinding extends ViewDataBinding {
    public final EditText etContent;
    public final EditText etPrice;
    public final View btnCancel;
    public final View btnConfirm;

    private DispatchOrderBinding(View root) {
        super(root);
        etContent = root.findViewById(R.id.etContent);
        etPrice = root.findViewById(R.id.etPrice);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnConfirm = root.findViewById(R.id.btnConfirm);
    }

    /** The form the room module's DataBinderMapperImpl builds for this layout. */
    public DispatchOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The binding component is not used. Lookup is the same as in bind.
        this(root);
    }

    /**
     * Views missing from the layout leave their fields null.
     */
    public static DispatchOrderBinding bind(View view) {
        return new DispatchOrderBinding(view);
    }
}

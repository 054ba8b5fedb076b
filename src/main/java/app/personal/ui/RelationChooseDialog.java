/*
 * Bottom-sheet dialog for choosing and buying a relation. onCreate builds an ApiComponentHolder
 * from the context. onCreateView inflates and stores the binding. onViewCreated launches the
 * coroutine that loads the relation config and wires the buy button to MultiClickListener case 0.
 * The constructor builds the item adapter with CpItemSelectedHandler, which records the chosen
 * item in selectedItem and shows the priced buy button.
 */
package app.personal.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bootstrap.ApiComponentHolder;
import app.main.databinding.RelationDialogBinding;
import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.main.bean.CpConfig;

import java.util.ArrayList;

import main.ui.CpBuyAdapter;

public final class RelationChooseDialog extends BottomSheetDialogFragment {

    /**
     * binding is null until onCreateView runs, and its readers throw an uninitialized-property
     * exception if they find it null. selectedItem is null until the adapter reports a pick.
     */
    public CpConfig.CpConfigItem selectedItem;    public RelationDialogBinding binding;    public ApiComponentHolder adapter;    public final CpBuyAdapter avatarAdapter;    public final int type;    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSelected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context requireContext = requireContext();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The holder needs a Context, and requireContext only works once the fragment is attached,
        // so it is built here and not in the constructor.
        adapter = new ApiComponentHolder(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelationDialogBinding inflate = (RelationDialogBinding) app.moments.click.BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.main_dialog_choose_relation, container,
                "inflate(inflater,\n      \u2026lation, container, false)");
        // The binding is stored before the root is returned, so onViewCreated and the click
        // handlers can reach the views.
        binding = inflate;

        View view = inflate.getRoot();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The config load starts before the click listener is set. Both rely on binding, which
        // onCreateView has already filled.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRelationConfigCoroutine(this, null));
        RelationDialogBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.btnBuy.setOnClickListener(new MultiClickListener(this, 0));
    }

    public RelationChooseDialog(int type, String avatar, RelationActionsCallback onSelected) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.type = type;
        this.onSelected = onSelected;
        // The adapter starts with an empty list. The handler is given this dialog so that a pick
        // can update selectedItem and the buy button.
        avatarAdapter = new CpBuyAdapter(avatar, new ArrayList<>(), new CpItemSelectedHandler(this));
    }
}

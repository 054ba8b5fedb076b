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

/**
 * Bottom sheet listing relation items to buy. Its buy button is wired to MultiClickListener branch
 * 0.
 */
public final class RelationChooseDialog extends BottomSheetDialogFragment {

    public CpConfig.CpConfigItem selectedItem;    public RelationDialogBinding binding;    public ApiComponentHolder adapter;    public final CpBuyAdapter avatarAdapter;    public final int type;    public final om.l_2<? super String, cm.p_2> onSelected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context requireContext = requireContext();

        pm.j_2.e(requireContext, "requireContext()");
        // The adapter needs a context, which the fragment has only once attached, so it is built
        // here rather than in the constructor.
        adapter = new ApiComponentHolder(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelationDialogBinding inflate = (RelationDialogBinding) d8.p0_2.a(inflater, "inflater", inflater,
                R.layout.main_dialog_choose_relation, container,
                "inflate(inflater,\n      \u2026lation, container, false)");
        // The click handlers read binding and throw while it is null. It must be assigned before
        // the view is returned.
        binding = inflate;

        View view = inflate.c;

        pm.j_2.e(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        pm.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Config loading starts only once the view and binding exist.
        ua.a_2.d(androidx.activity.p_2.f(this), null, 0, new LoadRelationConfigCoroutine(this, null), 3);
        RelationDialogBinding binding = this.binding;
        if (binding == null) {
            pm.j_2.m("binding");
            throw null;
        }
        binding.btnBuy.setOnClickListener(new MultiClickListener(this, 0));
    }

    public RelationChooseDialog(int type, String avatar, RelationActionsCallback onSelected) {
        super();
        pm.j_2.f(avatar, "avatar");
        this.type = type;
        this.onSelected = onSelected;
        // Item picks go to CpItemSelectedHandler, which sets selectedItem and the buy button text.
        avatarAdapter = new CpBuyAdapter(avatar, new ArrayList<>(), new CpItemSelectedHandler(this));
    }
}

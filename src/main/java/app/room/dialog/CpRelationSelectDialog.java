/*
 * Bottom sheet that lists relation options in a RecyclerView and reports the tapped one. The
 * caller supplies the options and a callback. onCreate sets the sheet theme and onCreateView
 * inflates the popup layout and keeps the binding. onViewCreated then builds the adapter from the
 * options and attaches a click listener that is given this dialog, through which the public items
 * and onItemClick fields can be reached.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.moments.click.BindingInflater;
import app.room.adapter.CpRelationAdapter;
import app.room.databinding.RoomRelationSelectBinding;

/**
 * 选择关系 dialog
 */
public final class CpRelationSelectDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL;

    /**
     * Options as passed by the caller; the adapter works on its own copy, so changes made to this
     * list after onViewCreated do not reach the adapter.
     */
    public final List<CpConfBean.CpConfBeanItem> items;

    public final Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemClick;

    /**
     * Assigned in onCreateView and read without a check in onViewCreated.
     */
    public RoomRelationSelectBinding binding;

    public CpRelationSelectDialog(@NonNull List<CpConfBean.CpConfBeanItem> items, @NonNull Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemClick) {
        super();
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resId = R.style.room_emoji_AppBottomSheet;
        // The theme is applied in onCreate because setStyle only affects a dialog that has not
        // been created yet.
        this.setStyle(DEFAULT_STYLE, resId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RoomRelationSelectBinding binding = (RoomRelationSelectBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_relation_select_popup, container,
                "inflate(inflater, R.layo\u2026_popup, container, false)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // toMutableList returns a new ArrayList, which the cast relies on; the adapter gets this
        // copy, not items itself.
        CpRelationAdapter adapter = new CpRelationAdapter((java.util.ArrayList) CollectionsKt.toMutableList(this.items));
        RoomRelationSelectBinding binding = this.binding;
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CpRelationItemClickListener(this));
    }

}

/*
 * Bottom sheet with a ban-mic button and a cancel button. onCreate sets the sheet theme,
 * onCreateView inflates the layout and stores its binding, and onViewCreated reads that binding to
 * attach click listeners that each receive this dialog, so the three callbacks depend on that
 * lifecycle order. The string callback given to the constructor is kept in a public field for code
 * that holds this dialog.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.guild.GuildClickListener;
import app.moments.click.BindingInflater;
import app.room.databinding.BanMicBinding;
import business.adapter.ToolbarNavigationListener;

public final class BanMicDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL;

    /**
     * Stored unchanged; none of this class's own methods call it.
     */
    public final Function1<? super String, Unit> onSelected;
    /**
     * Null until onCreateView runs, and onViewCreated dereferences it without a check.
     */
    public BanMicBinding binding;

    /**
     * @param onSelected 选择回调
     */
    public BanMicDialog(@NonNull Function1<? super String, Unit> onSelected) {
        super();
        this.onSelected = onSelected;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the theme to take effect.
        int resId = R.style.room_emoji_AppBottomSheet;
        this.setStyle(DEFAULT_STYLE, resId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BanMicBinding binding = (BanMicBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_ban_mic, container,
                "inflate(inflater, R.layo\u2026an_mic, container, false)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BanMicBinding binding = this.binding;
        // Both listeners get this dialog plus a type code that picks which branch of their click
        // handling runs.
        binding.tvBanMic.setOnClickListener(new ToolbarNavigationListener(this,2));

        BanMicBinding binding2 = this.binding;
        binding2.tvCancel.setOnClickListener(new GuildClickListener(this,1));

    }


}

/*
 * A bottom sheet with three text options, each handed to a shared listener with this sheet as
 * target. Tapping tv_1 goes through PayClickListener type 0, which passes "composes" to
 * listener.confirm. tv_2 and tv_3 go to RoomBarClickListener and BaseClickListener. The caller
 * must set listener before a tap, or the tv_1 tap does nothing.
 */
package app.room.click;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common.base.BaseClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class BoxSelectDialog extends BottomSheetDialogFragment {
    public ConfirmListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the bottom sheet style to
        // take effect.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CommonAppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.mine_box_select_dialog, (ViewGroup) null);
    }



    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);
        TextView tv3 = view.findViewById(R.id.tv_3);

        tv3.setOnClickListener(new BaseClickListener(this, 1));
        tv1.setOnClickListener(new PayClickListener(this, 0));
        tv2.setOnClickListener(new RoomBarClickListener(this, 0));
    }


    public static final int DEFAULT_VALUE = 0;

    /**
     * Receives an action string chosen by the option that was tapped, e.g. "composes" for tv_1.
     */
    public static interface ConfirmListener {
        void confirm(String action);
    }

}

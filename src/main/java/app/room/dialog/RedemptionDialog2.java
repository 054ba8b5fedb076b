/*
 * Shows the gifts of one Redemption in a dialog. onCreate sets the style, onCreateView inflates
 * the layout and keeps its binding, and onViewCreated fills the recycler view from the
 * redemption's gift list. onViewCreated also attaches the close and confirm listeners, each given
 * this dialog. binding must have been set by onCreateView, or onViewCreated throws.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.audio.panel.AlertDialogClickListener;
import app.moments.click.BindingInflater;
import app.mine.callbacks.ActivityClickHandler;
import app.room.adapter.GiftListAdapter;
import app.room.api.RoomApiService;
import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.Redemption;
import entrypoint.RetrofitEntryPoint;
import databinding.RoomDialogGameObtainBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class RedemptionDialog2 extends DialogFragment {

    /**
     * May be null; onViewCreated then treats the gift list as missing and shows no gifts.
     */
    public final Redemption redemption;

    public RoomDialogGameObtainBinding binding;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RedemptionDialog2(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses STYLE_NORMAL with the same theme resource as OwnerSelftDialog and SelfDialog.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // fromApplication reads the entry point from the application's Hilt component, reached
        // through this context, and Retrofit.create builds an implementation of RoomApiService.
        RoomApiService roomApi = ((RetrofitEntryPoint) dagger.hilt.android.EntryPointAccessors.fromApplication(requireContext, RetrofitEntryPoint.class))
        .retrofit()
        .create(RoomApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        RoomDialogGameObtainBinding inflate = (RoomDialogGameObtainBinding) BindingInflater.inflate(inflater,"inflater",inflater,R.layout.room_dialog_game_obtain,container,
        "inflate(inflater, R.layo\u2026obtain, container, false)");
        binding = inflate;
        View root = inflate.getRoot();
        // Throws a NullPointerException naming binding.root if the layout produced no root view.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog,"dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,savedInstanceState);

            // A null redemption gives a null list, handled the same way as a missing gift list.
            Object giftList = redemption != null ? redemption.getGift_list() : null;

            Collection collections = (Collection) giftList;

            // size is a flag, not a count: 0 when the list is present and has items, 1 when it is
            // null or empty. Three gifts give 0 and fill the recycler view; an empty list gives 1
            // and leaves it without an adapter.
            int size = collections != null && !collections.isEmpty() ? 0 : 1;
            if((size == 0)){
                RoomDialogGameObtainBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw (RuntimeException)null;
                } else {
                    GiftListAdapter adapter =
                            new GiftListAdapter
                            (kotlin.collections.CollectionsKt.toList(collections));
                    binding.recyclerView.setAdapter(adapter);
                }

            }

        RoomDialogGameObtainBinding binding2 = this.binding;
        if(binding2 == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }else {
            // The close listener is attached first; the confirm listener is attached only after
            // binding passes a second check.
            binding2.btnClose.setOnClickListener(new ActivityClickHandler(this,2));
            RoomDialogGameObtainBinding binding3 = this.binding;
            if(binding3 == null){
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw (RuntimeException)null;
            }else {
                // Confirm gets the int 1 where close gets 2; both listeners receive this dialog.
                binding3.btnConfirm.setOnClickListener(new AlertDialogClickListener(this,1));
            }
        }
    }
}

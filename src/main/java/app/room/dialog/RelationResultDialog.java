/*
 * Dialog fragment that shows the outcome of an intimacy relation from a RelationEnd: whether it
 * was achieved, its value and the two users involved. The user pair is read from the shared
 * RoomManager seat list according to the relation's group. onViewCreated then sets the value text,
 * the heart image and the result text based on is_achieved, loads both avatars and names, and
 * wires the close button. onCreateView must run first, because every later step reads binding and
 * throws if it is unset. A null relation is accepted and shows the not-achieved state with both
 * user slots empty.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import databinding.RelationResultBinding;

import app.room.gift.RoomManager;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.RelationEnd;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.ImageLoadHelper;
import listeners.WindowUtils;

public final class RelationResultDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * May be null; every read in onViewCreated checks for that.
     */
    public final RelationEnd relation;
    public RelationResultBinding binding;

    public RelationResultDialog(RelationEnd relationEnd) {
        this.relation = relationEnd;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }
        ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.room_dialog_relation_result, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(\n               …      false\n            )");
        this.binding = (RelationResultBinding) dataBinding;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SeatBean seatBean;
        SeatBean seatBean2;
        String string;
        TextView textView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Groups 1, 2 and 3 map to seat pairs (1,2), (3,4) and (5,6); for example, group 2 shows
        // seat 3 on the left and seat 4 on the right. A null group or any other value leaves both
        // sides empty. If the list is shorter than the chosen index, get throws
        // IndexOutOfBoundsException.
        List<SeatBean> list = RoomManager.instanceHolder.getInstance().seatList;
        RelationEnd relationEnd = this.relation;
        Integer group = relationEnd != null ? relationEnd.getGroup() : null;
        if (group != null && group.intValue() == 1) {
            // seatBean2 fills the left side of the dialog and seatBean the right.
            seatBean2 = list.get(1);
            seatBean = list.get(2);
        } else if (group != null && group.intValue() == 2) {
            seatBean2 = list.get(3);
            seatBean = list.get(4);
        } else if (group != null && group.intValue() == 3) {
            seatBean2 = list.get(5);
            seatBean = list.get(6);
        } else {
            seatBean2 = null;
            seatBean = null;
        }
        RelationEnd relationEnd2 = this.relation;
        // Without a relation the value falls back to 0.
        int real_val = relationEnd2 != null ? relationEnd2.getReal_val() : 0;
        RelationEnd relationEnd3 = this.relation;
        // Only is_achieved equal to 1 selects the achieved branch; any other value, or a missing
        // relation, shows the broken-heart state.
        if (relationEnd3 != null && relationEnd3.is_achieved() == 1) {
            RelationResultBinding relationResultBinding = this.binding;
            if (relationResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // One decimal place with half-up rounding, and a trailing zero is dropped: 12345 /
            // 10000 = 1.2345 gives "1.2", and 20000 gives "2".
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            // Values below 10000 are shown as plain integers (9999 gives "9999"). Every value from
            // 10000 up is shown in units of ten thousand with a "w" suffix, e.g. 2500000 gives
            // "250w".
            relationResultBinding.tvValue.setText(real_val < 10000 ? String.valueOf(real_val) : real_val < 1000000 ? decimalFormat.format(real_val / 10000.0d) + "w" : decimalFormat.format(real_val / 10000.0d) + "w");
            RelationResultBinding relationResultBinding2 = this.binding;
            if (relationResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ImageView ivHeart = relationResultBinding2.ivHeart;
            Intrinsics.checkNotNullExpressionValue(ivHeart, "binding.ivHeart");
            // The achieved state loads the heart background from a drawable resource through
            // ImageLoadHelper.
            Integer valueOf = Integer.valueOf(R.mipmap.room_relation_result_bg);
            ImageLoader imageLoaderCreate = Coil.imageLoader(ivHeart.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivHeart.getContext());
            imageRequestBuilder.data(valueOf);
            ImageLoadHelper.loadInto(imageRequestBuilder, ivHeart, imageLoaderCreate);
            RelationResultBinding relationResultBinding3 = this.binding;
            if (relationResultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            textView = relationResultBinding3.tvResult;
            string = "亲密关系达成";
        } else {
            RelationResultBinding relationResultBinding4 = this.binding;
            if (relationResultBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ImageView ivHeart2 = relationResultBinding4.ivHeart;
            Intrinsics.checkNotNullExpressionValue(ivHeart2, "binding.ivHeart");
            // The not-achieved state loads the broken-heart background the same way.
            Integer valueOf2 = Integer.valueOf(R.mipmap.room_relation_result_broken_bg);
            ImageLoader imageLoaderCreate2 = Coil.imageLoader(ivHeart2.getContext());
            ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(ivHeart2.getContext());
            imageRequestBuilder2.data(valueOf2);
            ImageLoadHelper.loadInto(imageRequestBuilder2, ivHeart2, imageLoaderCreate2);
            RelationResultBinding relationResultBinding5 = this.binding;
            if (relationResultBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            textView = relationResultBinding5.tvResult;
            string = "亲密未达成";
        }
        // Set once here, after whichever branch ran has chosen both the TextView and the text.
        textView.setText(string);
        RelationResultBinding relationResultBinding6 = this.binding;
        if (relationResultBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CircleImageView ivLeft = relationResultBinding6.ivLeft;
        Intrinsics.checkNotNullExpressionValue(ivLeft, "binding.ivLeft");
        // When the left seat is missing, the request is still built and enqueued with null data.
        String userAvatar = seatBean2 != null ? seatBean2.getUserAvatar() : null;
        ImageLoader imageLoaderCreate3 = Coil.imageLoader(ivLeft.getContext());
        ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(ivLeft.getContext());
        imageRequestBuilder3.data(userAvatar);
        imageRequestBuilder3.target(ivLeft);
        // Enqueued asynchronously with the view as its target, so the avatar appears only when
        // loading finishes.
        imageLoaderCreate3.enqueue(imageRequestBuilder3.build());
        RelationResultBinding relationResultBinding7 = this.binding;
        if (relationResultBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        relationResultBinding7.tvLeftName.setText(seatBean2 != null ? seatBean2.getUserName() : null);
        RelationResultBinding relationResultBinding8 = this.binding;
        if (relationResultBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CircleImageView ivRight = relationResultBinding8.ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRight, "binding.ivRight");
        String userAvatar2 = seatBean != null ? seatBean.getUserAvatar() : null;
        ImageLoader imageLoaderCreate4 = Coil.imageLoader(ivRight.getContext());
        ImageRequest.Builder imageRequestBuilder4 = new ImageRequest.Builder(ivRight.getContext());
        imageRequestBuilder4.data(userAvatar2);
        imageRequestBuilder4.target(ivRight);
        imageLoaderCreate4.enqueue(imageRequestBuilder4.build());
        RelationResultBinding relationResultBinding9 = this.binding;
        if (relationResultBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The right name is null when no seat pair was chosen.
        relationResultBinding9.tvRightName.setText(seatBean != null ? seatBean.getUserName() : null);
        RelationResultBinding relationResultBinding10 = this.binding;
        if (relationResultBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The close button is wired last, after all content has been filled in.
        relationResultBinding10.tvClose.setOnClickListener(new ChatRoomClickHandler(this, 1));
    }
}

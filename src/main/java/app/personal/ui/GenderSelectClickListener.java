/*
 * Click listener for the girl option on the first-login screen. It records the gender choice on
 * the activity and swaps the two images so only the girl image shows its selected resource. It
 * then refreshes the confirm state.
 */
package app.personal.ui;

import android.view.View;

import cn.tjldxq.star.R;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import databinding.FirstLoginInfoSelectBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GenderSelectClickListener implements View.OnClickListener {
    public final FirstLoginInfoSelectActivity activity;
    public final FirstLoginInfoSelectBinding binding;

    public GenderSelectClickListener(FirstLoginInfoSelectActivity activity, FirstLoginInfoSelectBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        int i = FirstLoginInfoSelectActivity.DEFAULT_STATE;
        FirstLoginInfoSelectActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirstLoginInfoSelectBinding this_initView = this.binding;
        Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
        // 2 marks the girl option as selected
        this$0.gender = 2;
        // Both images are reset on every click, so repeated clicks leave the same pictures in
        // place.
        this_initView.girlImage.setImageResource(R.mipmap.main_log_on_girl_grey_img_select);
        this_initView.boyImage.setImageResource(R.mipmap.main_log_on_boy_grey_img);
        // Called after gender is set, so the confirm check sees the new choice.
        this$0.updateConfirmState();
    }
}

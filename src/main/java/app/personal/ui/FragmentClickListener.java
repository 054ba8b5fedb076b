/*
 * One click listener class shared by three fragment types, with clickType choosing the behaviour.
 * 0 opens the relation screen for a user-relation fragment. 1 fills a box dialog's quantity field
 * with how many merges the held items allow. Any other value resets a singing-game dialog's images
 * and background. Each branch casts the fragment field to the type it expects, so the
 * constructor's pair of arguments must match, or the click fails with ClassCastException.
 */
package app.personal.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.mine.databinding.BoxDialogBinding;
import app.room.click.BoxItemDialog;
import app.room.databinding.GameSingingBinding;
import app.room.dialog.GameSingingDialog;
import cn.tjldxq.star.R;

import com.star.cosmo.mine.bean.BoxItemBean;

public final class FragmentClickListener implements View.OnClickListener {

    public final Fragment fragment;    public final int clickType;

    // clickType selects which owner's click handling runs
    @Override
    public final void onClick(View view) {
        int id = clickType;
        Fragment fragment = this.fragment;
        switch (id) {
            case 0: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((UserRelationFragment)fragment, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // The user data is serialized to JSON with GsonUtils and passed as the userData
                // string extra, so the receiving screen must parse it back.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/RelationActivity")
                        .withString("userData", com.blankj.utilcode.util.GsonUtils.toJson(((UserRelationFragment)fragment).getUserData()))
                        .navigation();
                break;
            case 1: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BoxItemDialog)fragment, "this$0");
                BoxItemBean.Item item = ((BoxItemDialog)fragment).item;
                // A missing item counts as zero held units.
                int n = item != null ? item.getItem_num() : 0;
                BoxItemBean.Item.ItemMergeCfg itemMergeCfg;
                int exchangeNumber;
                // With no item or no merge config, the divisor falls back to 1, so the field shows
                // the whole held count.
                if (item != null && (itemMergeCfg = item.getItem_merge_cfg()) != null) {
                    exchangeNumber = itemMergeCfg.getExchange_number();
                } else {
                    exchangeNumber = 1;
                }
                // Integer division drops the remainder: 7 held items with an exchange number of 3
                // gives 2.
                int count = n / exchangeNumber;
                BoxDialogBinding boxBinding = ((BoxItemDialog)fragment).binding;
                // A null binding throws an uninitialized-property exception that names binding,
                // rather than a NullPointerException.
                if (boxBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boxBinding.etInputNum.setText(String.valueOf(count));
                break;
            default: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GameSingingDialog)fragment, "this$0");
                ((GameSingingDialog)fragment).sheetState = 5;
                GameSingingBinding binding = ((GameSingingDialog)fragment).binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = binding.iv1;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv1");

                // Each of iv1, iv10 and iv100 gets its matching mipmap through Coil. A request is
                // built with the view's context and handed to the helper along with the target
                // view and the app's image loader.
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                Context context = imageView.getContext();
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(context);
                imageRequestBuilder.data(R.mipmap.room_game_singing_1);
                listeners.ImageLoadHelper.loadInto(imageRequestBuilder, imageView, imageLoader);


                // binding is read again before each view, and each read repeats the uninitialized
                // check.
                GameSingingBinding binding1 = ((GameSingingDialog)fragment).binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView1 = binding1.iv10;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView1, "binding.iv10");

                coil.ImageLoader imageLoader1 = coil.Coil.imageLoader(imageView1.getContext());
                Context context1 = imageView1.getContext();
                coil.request.ImageRequest.Builder imageRequestBuilder1 = new coil.request.ImageRequest.Builder(context1);
                imageRequestBuilder1.data(R.mipmap.room_game_singing_10);
                listeners.ImageLoadHelper.loadInto(imageRequestBuilder1, imageView1, imageLoader1);


                GameSingingBinding binding2 = ((GameSingingDialog)fragment).binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView2 = binding2.iv100;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.iv100");

                coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
                Context context2 = imageView2.getContext();
                coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(context2);
                imageRequestBuilder2.data(R.mipmap.room_game_singing_100);
                listeners.ImageLoadHelper.loadInto(imageRequestBuilder2, imageView2, imageLoader2);

                GameSingingBinding binding3 = ((GameSingingDialog)fragment).binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The background is set directly, without Coil, to the normal background resource.
                binding3.ivBackground.setImageResource(R.mipmap.room_game_normal_bg);
                break;
        }
    }

    public FragmentClickListener(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}

/*
 * Reacts to an SVGA play result on the personal home page. Once the goods have loaded, it finds
 * the first goods item of the avatar-frame type and logs it under the activity's class name. It
 * then shows that item's icon on the label view of the activity binding. It returns Unit so it can
 * serve as a Kotlin one-argument callback.
 */
package app.personal.ui;

import android.util.Log;

import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.view.svga.SvgaView;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import databinding.MainActivityPersonalHomePageBinding;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarFrameLoadedHandler extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public AvatarFrameLoadedHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SvgaView.PlayInfo it = (SvgaView.PlayInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // When the play info is not loaded nothing happens, and Unit is still returned.
        if (it.loaded) {
            // Goods type 8 is the avatar frame
            Iterator<GoodsItem> iterator = it.goods.iterator();
            // Linear search that leaves the first matching item in obj, or null when no item has
            // type 8; later matches are ignored.
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((GoodsItem) obj).getGoodsType() == 8) {
                    break;
                }
            }
            GoodsItem goodsItem = (GoodsItem) obj;
            PersonalHomePageActivity personalHomePageActivity = this.activity;
            String name = personalHomePageActivity.getClass().getName();
            StringBuilder sb = new StringBuilder();
            sb.append("hit network ");
            sb.append(personalHomePageActivity.getExtraCommon());
            sb.append(" avatar frame ");
            // The log still gets written when no item matched, with null in place of the animation
            // URL.
            sb.append(goodsItem != null ? goodsItem.getAnimationUrl() : null);
            Log.i(name, sb.toString());
            // Without a match only the log line is written, and the label keeps whatever it showed
            // before.
            if (goodsItem != null) {
                personalHomePageActivity.getMBinding().glLabel.setCustomLab(goodsItem.getGoodsIcon());
            }
        }
        return Unit.INSTANCE;
    }
}

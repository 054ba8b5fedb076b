/*
 * One-argument Kotlin callback that takes a decoration item and posts an AvatarAnimationTask for
 * it to the main looper. The avatar change therefore runs on the UI thread, whatever thread the
 * callback is called on.
 */
package app.room.roombase;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import binding.RoomBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarDecorationDispatcher extends Lambda implements Function1 {
   public final RoomBaseFragment fragment;

   public AvatarDecorationDispatcher(RoomBaseFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem)value;
      RoomBaseFragment fragment = this.fragment;
      // While the fragment's mallHandlerA field is null, the item is dropped and nothing is
      // posted.
      if(fragment.mallHandlerA != null) {
         RoomBaseBinding binding = (RoomBaseBinding)fragment.binding;
         // This check throws at dispatch time, before the post, if the binding is missing.
         Intrinsics.checkNotNull(binding);
         (new Handler(Looper.getMainLooper())).post(new AvatarAnimationTask(fragment, item));
      }

      return Unit.INSTANCE;
   }
}

/*
 * A one-argument Kotlin function object that takes a non-null String and finishes the activity
 * hosting the stored RoomBaseFragment. RoomBaseFragment gives it to EndLiveDialog, and the
 * String's content is never read.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinishLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public ActivityFinishLambda(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}

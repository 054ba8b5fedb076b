/*
 * Shared no-op completion callback for room entry animations. It null-checks its String argument
 * and returns Unit, and RoomBaseFragment passes the single INSTANCE to every GiftAnimationTask it
 * queues.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnterAnimIgnoreLambda extends Lambda implements Function1 {
    public static final EnterAnimIgnoreLambda INSTANCE = new EnterAnimIgnoreLambda();

    public EnterAnimIgnoreLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }
}

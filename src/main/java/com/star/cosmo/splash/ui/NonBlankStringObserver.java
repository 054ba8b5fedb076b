/*
 * Shows a string as a toast only when it is non-null and has a non-whitespace character.
 * SplashActivity uses it for CommonViewModel error text, so null, "" and "  " show nothing.
 */
package com.star.cosmo.splash.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import toast.ToastUtil;

public final class NonBlankStringObserver extends Lambda<Unit> implements Function1<String, Unit> {

    public NonBlankStringObserver() {
        super(1);
    }

    @Override
    public final Unit invoke(String str) {
        String it = str;
        if (it != null && !StringsKt.isBlank(it)) {
            ToastUtil.show(it);
        }
        return Unit.INSTANCE;
    }
}

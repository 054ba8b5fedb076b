/*
 * Wraps a Kotlin Function1 as a LiveData Observer that also exposes the function through
 * FunctionAdapter. onChanged forwards each value to the function. equals and hashCode are both
 * based on that function, so two wrappers around the same function compare equal and hash alike.
 */
package app.account.sms;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer; both variants behave the same
public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    /**
     * Any int is accepted; every value other than 0 takes the default branches.
     */
    public final int variant;
    public final Function1 callback;

    public ObserverFunctionWrapper(int variant, Function1 function1) {
        this.variant = variant;
        if (variant != 1) {
            this.callback = function1;
            return;
        }
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function1 = this.callback;
        int variant = this.variant;
        boolean result = false;
        switch (variant) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter whose
                // delegate equals this callback. For example, wrappers of one lambda with variants
                // 0 and 1 are equal to each other.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : result;
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : result;
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        int variant = this.variant;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                // Hashes the wrapped function, which keeps hashCode consistent with equals.
                return function1.hashCode();
            default:
                return function1.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int variant = this.variant;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                {
                    function1.invoke(obj);
                    return;
                }
            default:
                {
                    function1.invoke(obj);
                    return;
                }
        }
    }
}

/*
 * Observer adapter like CallbackObserver that also stores an int kind. The kind is set in the
 * constructor and switched on by equals, hashCode and onChanged. For kind 0 and for every other
 * value alike, these forward the value to the wrapped function, hash that function, or compare it
 * with another adapter's function.
 */
package app.personal.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedCallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;
    /**
     * Any int is accepted; 0 takes the first switch case and every other value the default case.
     */
    public final int kind;

    public TaggedCallbackObserver(int i, Function1 function1) {
        this.kind = i;
        if (i != 1) {
            this.callback = function1;
        } else {
            this.callback = function1;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the other object to be both an Observer and a FunctionAdapter whose
        // delegate equals this callback; anything else returns false early.
        boolean result;
        Function<?> function;
        Function<?> function2;
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    function = ((FunctionAdapter) obj).getFunctionDelegate();
                    result = Intrinsics.areEqual(this.callback, function);
                    break;
                } else {
                    return false;
                }
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                function2 = ((FunctionAdapter) obj).getFunctionDelegate();
                result = Intrinsics.areEqual(this.callback, function2);
                break;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashing only the callback keeps hashCode consistent with equals, which also compares
        // only callbacks.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}

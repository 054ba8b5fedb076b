/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each value delivered to onChanged is passed to
 * the wrapped function, and both equality and hashing are taken from that function.
 */
package square.recommend;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda观察者类 - 将Lambda表达式包装成可订阅LiveData数据变化的观察者
 */
public final class LambdaObserver implements Observer, FunctionAdapter {

    /** 包装的Lambda函数 */
    public final Function1 function;

    /**
     * 构造函数
     * @param function 要包装的Lambda函数
     */
    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    /**
     * 获取Lambda函数
     * @return 包装的函数
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * 数据变化回调 - 调用包装的Lambda函数
     * @param value 变化后的数据
     */
    @Override
    public final void onChanged(Object value) {
        // The wrapped function's return value is discarded.
        this.function.invoke(value);
    }

    /**
     * 比较两个观察者是否相等 - 基于Lambda函数的相等性
     * @param object 要比较的对象
     * @return 如果两个观察者包装相同的Lambda函数则返回true
     */
    @Override
    public final boolean equals(Object object) {
        boolean result;
        // Any object that is both an Observer and a FunctionAdapter can compare equal, not only
        // another LambdaObserver, as long as its delegate equals this function.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            final Function<?> delegate = ((FunctionAdapter)object).getFunctionDelegate();
            result = Intrinsics.areEqual(this.function, delegate);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * 获取哈希码 - 基于Lambda函数的哈希码
     * @return 哈希码值
     */
    @Override
    public final int hashCode() {
        // Hashing on the same function that equals uses keeps the two consistent when observers
        // are held in hash-based collections.
        return this.function.hashCode();
    }
}

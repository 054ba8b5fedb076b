/*
 * No-op click handler: invoke only null-checks the view and returns Unit. The shared static
 * instance lets callers reuse one object instead of allocating a new one.
 */
package square.recommend;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 空点击监听器 - 实现Function1接口，点击时不执行任何操作
 */
public final class EmptyViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyViewClick instance = new EmptyViewClick();

    /**
     * 构造函数
     */
    public EmptyViewClick() {
        super(1);
    }

    /**
     * 处理点击事件 - 不执行任何操作
     * @param p 被点击的View
     * @return Unit.INSTANCE
     */
    @Override
    public final Unit invoke(View p) {
        Intrinsics.checkNotNullParameter(p, "it");
        return Unit.INSTANCE;
    }
}

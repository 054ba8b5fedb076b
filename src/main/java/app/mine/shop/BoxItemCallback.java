package app.mine.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Gets the count to exchange once BoxItemDialog's confirm is pressed. */
public interface BoxItemCallback extends Function1<Integer, Unit> {
}

package me;

/** A fixed-size object pool: slots a, count b. */
public final class a_2<T> {
    public final Object[] a;
    public int b;

    public a_2(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.a = new Object[maxPoolSize];
    }
}

/*
 * Component view that the activity injection listener casts to and calls once.
 */
package app.room.rank;

public interface RankActivityInjector {
    void inject();
}

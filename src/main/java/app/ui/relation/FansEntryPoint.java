package app.ui.relation;

/**
 * The fragment component must implement this, because HiltFansBaseFragment casts to it.
 */
public interface FansEntryPoint {
    void injectFansFragment();
}

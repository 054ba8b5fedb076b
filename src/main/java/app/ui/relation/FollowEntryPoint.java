package app.ui.relation;

/**
 * The fragment component must implement this, because HiltFollowBaseFragment casts to it.
 */
public interface FollowEntryPoint {
    void injectFollowFragment();
}

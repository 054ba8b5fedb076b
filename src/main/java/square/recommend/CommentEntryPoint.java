package square.recommend;

/**
 * The activity component must implement this, because CommentInjectListener casts to it.
 */
public interface CommentEntryPoint {
    void injectCommentActivity();
}

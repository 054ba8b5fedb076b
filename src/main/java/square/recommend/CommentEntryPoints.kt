package square.recommend

/** Injection of the comment screen (CommentInjectListener), implemented by app.di's activity component. */
interface CommentEntryPoint {
    fun injectCommentActivity()
}

/** Injection of the publish screen (PosterInjectListener), implemented by app.di's activity component. */
interface PosterEntryPoint {
    fun injectPublishPosterActivity()
}

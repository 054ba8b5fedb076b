package app.common.annotation

/** Marks a screen that its base class registers with EventBus while it exists. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus

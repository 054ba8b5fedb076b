package annotations

/** Marks a fragment class (and its subclasses) that framework.BaseFragment registers with EventBus while it exists. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RegisterEventBus

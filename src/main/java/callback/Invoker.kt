package callback

/** An action run on a target. */
fun interface Invoker {
    fun invoke(target: Any?)
}

/*
 * Same two-step lambda wrapper as ContextLambdaContinuation, but built on
 * RestrictedContinuationImpl, so it takes no context of its own. It is meant for restricted
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class LambdaContinuation(
    val block : suspend () -> Any?,
    completion : Continuation<Any?>?
) : RestrictedContinuationImpl(completion){
    /**
     * 0 means not started, 1 means the block was entered, 2 means completed.
     */
    private var label = 0
    // First resume starts the block with this continuation, the second one returns its result
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(label){
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            1 -> {
                label = 2
                // A failure the block resumes with is rethrown here rather than returned.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

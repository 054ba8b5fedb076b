/*
 * Wraps a no-argument suspend lambda in a continuation that has its own coroutine context, so
 * resuming it runs the lambda. The file suppressions allow subclassing the internal
 * ContinuationImpl and casting the lambda to its compiled one-argument form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContextLambdaContinuation(
    completion : Continuation<Any?>?, context: CoroutineContext?,
    val block : suspend () -> Any?
) : ContinuationImpl(completion, context){
    /**
     * Resume step: 0 before the block starts, 1 after it has run or suspended, 2 once finished.
     */
    private var label = 0
    // First resume starts the block with this continuation, the second one returns its result
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(label){
            0 -> {
                label = 1
                // Rethrows a failed start result, so the block never runs after a failure.
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

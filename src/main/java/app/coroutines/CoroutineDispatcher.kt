/*
 * Base class for coroutine dispatchers that plugs into a coroutine context as its continuation
 * interceptor. Each intercepted continuation is wrapped in a DispatchedContinuation bound to this
 * dispatcher, and the same wrapper is cast back and released once the coroutine is done with it.
 * Subclasses supply dispatch; limitedParallelism checks the requested count and then wraps this
 * dispatcher in a LimitedDispatcher.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    // Polymorphic key: matches any ContinuationInterceptor element that is a CoroutineDispatcher
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher }
    )

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Defaults to an ordinary dispatch, so a subclass that does not override it treats yields like
     * any other resumption.
     */
    open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    /**
     * The default of true sends every resumption through dispatch unless a subclass overrides it.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Being final, subclasses cannot skip this wrapping, which releaseInterceptedContinuation
     * relies on.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * The explicit super call settles the clash between the two inherited implementations by
     * taking the ContinuationInterceptor one, which honours the polymorphic Key.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)


    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super<ContinuationInterceptor>.minusKey(key)


    /**
     * The cast holds only for continuations produced by interceptContinuation; any other type
     * throws ClassCastException.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    public override fun toString(): String = "$classSimpleName@$hexAddress"
}

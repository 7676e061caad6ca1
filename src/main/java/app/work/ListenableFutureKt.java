/*
 * Turns a block of work into a ListenableFuture that runs on a given executor. launchFuture hands
 * off to launchFutureInternal, which lets CallbackToFutureAdapter create the future and pass in
 * its completer. The lambda then registers a cancellation listener and queues the block. An
 * AtomicBoolean shared by the listener and the queued task carries cancellation across threads.
 * The future finishes with the block's return value or with whatever the block throws.
 */
package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import core.UnitValue;

import functions.NullaryFunction;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ListenableFutureKt {

    public static final app.work.ListenableFuture launchFuture(Executor executor, NullaryFunction block) {
        return launchFutureInternal(executor, block);
    }

    private static final app.work.ListenableFuture launchFutureInternal(final Executor executor, final NullaryFunction block) {
        app.work.ListenableFuture myFuture = CallbackToFutureAdapter.getFuture(completer -> launchFutureInternal$lambda$0(executor, block, completer));
        return myFuture;
    }

    // Runs the block on the executor unless the future has been cancelled before it starts.
    private static final UnitValue launchFutureInternal$lambda$0(Executor executor, final NullaryFunction block, final CallbackToFutureAdapter.Completer completer) {
        // The cancellation listener sets this flag and the executor task reads it, possibly on
        // different threads, so it must be atomic.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        completer.addCancellationListener(new Runnable() {
            @Override
            public final void run() {
                ListenableFutureKt.launchFutureInternal$lambda$0$lambda$2(atomicBoolean);
            }
        }, DirectExecutor.INSTANCE);
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                ListenableFutureKt.launchFutureInternal$lambda$0$lambda$3(atomicBoolean, completer, block);
            }
        });
        return UnitValue.INSTANCE;
    }

    private static final void launchFutureInternal$lambda$0$lambda$2(AtomicBoolean atomicBoolean) {
        atomicBoolean.set(true);
    }

    private static final void launchFutureInternal$lambda$0$lambda$3(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, NullaryFunction block) {
        // The flag is checked only here, so a cancel that arrives while the block is running does
        // not stop the block.
        if (atomicBoolean.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable th) {
            completer.setException(th);
        }
    }
}

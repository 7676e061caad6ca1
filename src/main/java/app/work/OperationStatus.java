/*
 * Operation implementation that holds a state object and a ListenableFuture, both fixed at
 * construction.
 */
package app.work;

final class OperationStatus implements Operation {
    private final app.work.ListenableFuture future;
    private final androidx.lifecycle.t_2 state;

    public OperationStatus(androidx.lifecycle.t_2 state, app.work.ListenableFuture future) {
        this.state = state;
        this.future = future;
    }
}

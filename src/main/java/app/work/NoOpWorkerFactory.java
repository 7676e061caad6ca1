/*
 * Shared WorkerFactory singleton whose createWorker returns null for every class name, so it never
 * builds a worker.
 */
package app.work;

public final class NoOpWorkerFactory extends WorkerFactory {
    public static final NoOpWorkerFactory INSTANCE = new NoOpWorkerFactory();

    private NoOpWorkerFactory() {
    }

    @Override
    public Void createWorker(String className) {
        return null;
    }
}

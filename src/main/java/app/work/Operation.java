/*
 * Models an operation's state as one of three State subclasses. SUCCESS and IN_PROGRESS are the
 * only instances of their classes, since both constructors are private, while a new Failure wraps
 * each throwable. The package-private State constructor keeps subclasses inside app.work.
 */
package app.work;

public interface Operation {
    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();

    public static abstract class State {

        public static final class InProgress extends State {

            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        State() {
        }

        public static final class Success extends State {

            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends State {
            private final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public String toString() {
                // A throwable without a message prints as FAILURE (null).
                return "FAILURE (" + this.throwable.getMessage() + ")";
            }
        }
    }
}

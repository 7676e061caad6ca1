/*
 * A WorkRequest built from a Builder, whose id, work spec and tags are copied into the base class.
 * create offers a one-call path through Companion for a worker class with default settings.
 */
package app.work;

import lang.ConstructorMarker;

public final class OneTimeWorkRequest extends WorkRequest {
    public static final Companion COMPANION = new Companion(null);

    public OneTimeWorkRequest(Builder builder) {
        super(builder.getId(), builder.getWorkSpec(), builder.getTags());
    }

    public static final OneTimeWorkRequest create(Class clazz) {
        return COMPANION.create(clazz);
    }

    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class workerClass) {
            super(workerClass);
        }

        @Override
        public OneTimeWorkRequest build() {
            // Backoff criteria and a device-idle constraint cannot be combined, so build throws
            // IllegalArgumentException instead of returning a request.
            if (isBackoffCriteriaSet() && getWorkSpec().constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            return new OneTimeWorkRequest(this);
        }

        @Override
        public Builder self() {
            return this;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final OneTimeWorkRequest create(Class workerClass) {
            // Goes through the base builder's create rather than calling build directly, and casts
            // its result.
            return (OneTimeWorkRequest) new Builder(workerClass).create();
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}

/*
 * A stateless z3.b_2 implementation with a public constructor; its static instance field holds a
 * Companion, not a ProviderStub.
 */
package app.provider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProviderStub implements z3.b_2 {
    public static final Companion instance = new Companion(null);
    public ProviderStub() {
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}

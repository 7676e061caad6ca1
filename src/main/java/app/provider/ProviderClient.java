/*
 * Keeps an Android Context and a provider package name for a z3.b_2 implementation, with one
 * Companion object created when the class loads.
 */
package app.provider;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderClient implements z3.b_2 {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final String packageName;
    /**
     * Throws before anything is assigned if either argument is null, so both fields are never null
     * afterwards.
     */
    public ProviderClient(Context context, String providerPackageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(providerPackageName, "providerPackageName");
        this.context = context;
        this.packageName = providerPackageName;
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}

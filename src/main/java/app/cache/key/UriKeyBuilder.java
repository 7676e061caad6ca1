package app.cache.key;

import app.cache.KeyContext;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import ui.lifecycle.ActiveWorkoutSession;

public final class UriKeyBuilder implements KeyBuilder {
    @Override // app.cache.key.KeyBuilder
    public String buildKey(Object obj, KeyContext keyContext) {
        // Throws ClassCastException if obj is not a Uri.
        return buildUriKey((Uri) obj, keyContext);
    }

    public String buildUriKey(Uri uri, KeyContext keyContext) {
        // Resource URIs depend on the current configuration, so it becomes part of the key
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri + "-" + ActiveWorkoutSession.configurationKey(keyContext.getContext().getResources().getConfiguration());
        }
        return uri.toString();
    }
}

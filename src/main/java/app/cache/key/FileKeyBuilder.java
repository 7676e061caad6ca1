/*
 * Builds a cache key for a File from its path, adding ':' and the last-modified time when enabled,
 * so an edited file gets a new key.
 */
package app.cache.key;

import app.cache.KeyContext;

import java.io.File;

public final class FileKeyBuilder implements KeyBuilder {
    private final boolean useLastModified;

    public FileKeyBuilder(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override // app.cache.key.KeyBuilder
    public String buildKey(Object obj, KeyContext keyContext) {
        // Any argument that is not a File fails the cast.
        return buildFileKey((File) obj, keyContext);
    }

    public String buildFileKey(File file, KeyContext keyContext) {
        if (this.useLastModified) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}

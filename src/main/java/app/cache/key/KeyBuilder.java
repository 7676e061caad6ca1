/*
 * Contract for turning cached data plus its KeyContext into a string key.
 */
package app.cache.key;

import app.cache.KeyContext;

public interface KeyBuilder {
    String buildKey(Object data, KeyContext keyContext);
}

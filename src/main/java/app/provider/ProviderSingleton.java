/*
 * A stateless z3.b_2 implementation whose one instance is built in the static block; the private
 * constructor prevents any other instances.
 */
package app.provider;

public final class ProviderSingleton implements z3.b_2 {
    public static final ProviderSingleton instance;
    static {
        ProviderSingleton providerSingleton = new ProviderSingleton();
        instance = providerSingleton;
    }
    private ProviderSingleton() {
    }
}

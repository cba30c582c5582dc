/*
 * Exposes one shared Listener, INSTANCE, created at class initialization.
 */
package unnamed;

public final class DefaultInstance implements Listener {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

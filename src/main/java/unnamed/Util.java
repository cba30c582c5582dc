/*
 * Helpers that always throw: IllegalStateException with message, or IllegalArgumentException with
 * text followed by value.
 */
package unnamed;

public final class Util {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNegative(long value, String text) {
        throw new IllegalArgumentException(text + value);
    }
}

/*
 * Static-only guards: each returns silently for a non-null value and otherwise throws
 * NullPointerException, the two differing only in how the message is worded.
 */
package b2;

/**
 * Null checks for values the Java code receives from Kotlin-typed APIs: a null throws with the
 * checked name, as Kotlin's own checks do.
 */
public final class ParamCheck {
    private ParamCheck() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // Example: expression "getName(...)" gives the message "getName(...) must not be
            // null".
            throw new NullPointerException(expression + " must not be null");
        }
    }
}

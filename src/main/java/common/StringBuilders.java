/*
 * The builder is changed in place, so repeated calls on one builder keep adding to the same text.
 */
package common;

/**
 * String-building helper: appends a value and a closing suffix, then returns the whole text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A builder holding "a", value 1 and suffix ")" gives "a1)"; a null value is appended as
     * "null".
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

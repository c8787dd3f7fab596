package app.libversion;

/**
 * Turns a value of type T into its string form.
 */
public interface ValueFormatter<T> {
    String format(T value);
}

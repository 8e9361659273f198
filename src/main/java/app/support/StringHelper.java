/*
 * Example: withPrefix(5, "n=") returns "n=5": the arguments come value first, but the text puts
 * the prefix first.
 */
package app.support;

/** String building for messages that end in a value. */
public final class StringHelper {
  private StringHelper() {
  }

  /** Returns prefix followed by the value's string form. */
  public static String withPrefix(Object value, String prefix) {
    return prefix + value;
  }
}

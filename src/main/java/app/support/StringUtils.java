/*
 * Static helpers that build strings from chained StringBuilder appends, do small integer and float
 * arithmetic, and wrap Kotlin null checks and logging calls. The class is abstract and has no
 * fields, so its methods are used statically and nothing is kept between calls. Helpers that take
 * a StringBuilder append to the caller's builder: text already in it stays at the front of the
 * returned string, and the caller sees the change. The null-check helpers report failures under
 * whatever parameter names they are given.
 */
package app.support;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.Ik.xr.QF;

import java.util.Locale;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringUtils {


        /**
         * Joins prefix and suffix into one message and passes it to ExceptionUtils.log under tag;
         * prefix "load " with suffix "failed" logs "load failed".
         */
        public static void logConcat(
            String prefix,
            String suffix,
            String tag) {
              ExceptionUtils.log(tag,
                      new StringBuilder(prefix)
                      .append(suffix).toString());
      }

        /**
         * Null-checks left and other under the names leftName and otherName, then returns only
         * left.accepts(target); other plays no part in the result.
         */
        public static boolean checkAndCompare(
            Selector left,
            String leftName,Node other, String otherName,Node target) {
              Intrinsics.checkNotNullParameter(left, leftName);
              Intrinsics.checkNotNullParameter(other, otherName);
              return left.accepts(target);
      }

        /**
         * Multiplies before dividing, so the remainder is dropped only once, at the end: value 5,
         * scale 3, divisor 2, offset 1 gives 15 / 2 = 7, plus 1 is 8. A divisor of 0 throws
         * ArithmeticException.
         */
        public static int scaleAndOffset(
            int value,
            int scale,
            int divisor,
            int offset) {
        return scale * value / divisor + offset;
      }

        /**
         * "abc" with size 2 and extra 1 gives 3 + 2 + 1 = 6; a null text throws
         * NullPointerException.
         */
        public static int lengthOffset(
            int extra,
            int size,String text) {

        return text.length() + size + extra;
      }

        /**
         * Value 3, origin 1, scale 2, offset 0.5 gives (3 - 1) * 2 + 0.5 = 4.5.
         */
        public static float interpolate(
            float value,
            float origin,
            float scale,float offset) {
        return (value - origin) * scale + offset;
      }

        /**
         * Divides before multiplying, unlike scaleAndOffset, so the remainder is dropped first:
         * value 5, divisor 2, scale 3, offset 1 gives 2 * 3 + 1 = 7.
         */
        public static int scaleAdd(
            int value,
            int divisor,
            int scale,
            int offset) {
        return value / divisor * scale + offset;
      }

        /**
         * Wraps silently on int overflow; "a" hashes to 97, so code 3 and multiplier 2 give (97 +
         * 3) * 2 = 200.
         */
        public static int hashScale(
            int code,
            int multiplier,String s) {
        return (s.hashCode() + code) * multiplier;
      }

        public static QF createQF(String value) {
          QF qF = new QF();
          qF.xr(value);
        return qF;
      }

        /**
         * Puts ch last, after both strings: '!' with "ab" and "cd" gives "abcd!".
         */
        public static String concatReversed(char ch,
                                            String first, String second) {
        return new StringBuilder(first)
            .append(second)
            .append(ch).
                toString();
      }

        /**
         * Cuts offset characters from the front and endOffset from the back, so "hello" with both
         * set to 1 gives "ell". It throws StringIndexOutOfBoundsException when either is negative
         * or their sum exceeds the length.
         */
        public static String substringTrim(int endOffset, int offset,
                                           String text) {
        return text.substring(offset, text.length() - endOffset);
      }

        /**
         * Returns the whole builder, so earlier text stays in front: a builder holding "x", with
         * "[", 3, ":" and 8, gives "x[3:8".
         */
        public static String appendMixed(int value, int bufferSize, String first, String second, StringBuilder sb) {
        sb.append(first).append(value).append(second);
        return sb.append(bufferSize).toString();
      }

        /**
         * Appending the Class object uses its toString, so String.class after "t=" gives "t=class
         * java.lang.String", not the bare name.
         */
        public static String classConcat(Class cls, String prefix) {
              return new StringBuilder(prefix).append(cls).toString();
      }

        public static String longConcat(String prefix, long value) {
              return new StringBuilder(prefix).append(value).toString();
      }

        public static String fragmentConcat(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
      }

        /**
         * Uses the runtime class: an Integer with suffix "!" gives "java.lang.Integer!".
         */
        public static String numberClassName(String suffix, Number number) {
        return number.getClass().getName().concat(suffix);
      }

        public static String concatPair(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
      }

        public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
      }

        public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
      }

        public static String appendThree(String first, String second,
                                         String third, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
              return sb.append(third).toString();
      }

  public static String appendIntMixed(StringBuilder sb,
                                          String prefix,
                                         int value, String suffix) {
        sb.append(prefix);
        sb.append(value);
    return sb.append(suffix).toString();
      }

        public static String appendFour(StringBuilder sb,
                                         String first,
                                                 String second, String third,
                                                 String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
              return sb.append(fourth).toString();
      }

        /**
         * A false value with ';' appends "false;".
         */
        public static String appendBoolChar(StringBuilder sb, boolean value,
                                            char ch) {
        sb.append(value).append(ch);
              return sb.toString();
      }

        /**
         * Leaves its result in sb, and getName gives the bare name such as "java.lang.String",
         * unlike classConcat.
         */
        public static void appendClassName(Class cls,
                                            StringBuilder sb, String suffix) {
          sb.append(cls.getName()).append(suffix);
      }

        public static void appendIntsInto(int first, int value, String prefix, String mid, StringBuilder sb) {
        sb.append(prefix).append(first).append(mid);
              sb.append(value);
      }

        /**
         * Returns normally only for null; any non-null object throws ClassCastException, whatever
         * its type.
         */
        public static void checkNull(Object obj) {
                    if (obj != null)  {
              throw new ClassCastException();
            }
      }

        public static void logInt(int value, String prefix, String tag) {
              ExceptionUtils.log(tag, new StringBuilder(prefix).append(value).toString());
      }

        /**
         * A Throwable with a null message appends the text "null".
         */
        public static String appendMessage(Throwable e, StringBuilder input) {
              return input.append(e.getMessage()).toString();
      }

        /**
         * The first locale is only null-checked under the name input; the conversion uses locale2,
         * and its result is checked under the name str.
         */
        public static String toLowerLocale(Locale locale, String input, String text, Locale locale2, String str) {
        Intrinsics.checkNotNullExpressionValue(locale, input);
        String lowerCase = text.toLowerCase(locale2);
              Intrinsics.checkNotNullExpressionValue(lowerCase, str);
              return lowerCase;
      }

  /**
   * The exception is returned rather than thrown, only after FlowKt.noImpl returns, so the caller
   * must throw it itself.
   */
  public static KotlinNothingValueException noImpl() {
          FlowKt.noImpl();
          return new KotlinNothingValueException();
      }

        /**
         * Returns the builder, not a string, so callers can keep appending.
         */
        public static StringBuilder newBuilder(String first, String second) {
              return new StringBuilder().append(first).append(second);
      }

  /** Whether text is null or has no characters. */
  public static boolean isEmpty(CharSequence text) {
      return text == null || text.length() == 0;
  }

  /** Whether text is null or only whitespace. */
  public static boolean isBlank(CharSequence text) {
      // trim strips every character up to U+0020, so a string holding only tabs and newlines
      // counts as blank.
      return text == null || text.toString().trim().isEmpty();
  }




}

/*
 * value is a code separate from the ordinal: OTHER has code 0 yet comes last.
 */
package app.support

/** The kind of a LINE FIVE ad's creative; [value] is its code. */
enum class CreativeType(val value: Int) {
    IMAGE(1),
    MOVIE(2),
    OTHER(0),
}

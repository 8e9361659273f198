/*
 * Converts a seek time in microseconds to the timestamp form that the stream's samples use.
 */
package app.support;

/** Maps a seek time to the timestamp that the stream's samples carry. */
public interface TimeMapper {
    long toTargetTime(long timeUs);
}

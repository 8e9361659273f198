/*
 * Lets a caller compute the text shown under a preference from that preference.
 */
package app.support;

import androidx.preference.Preference;

/** The summary a preference shows. */
public interface SummaryProvider {
    CharSequence getSummary(Preference preference);
}

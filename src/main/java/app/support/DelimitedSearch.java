/*
 * Finds the first delimiter at or after a start index and returns its position and length as a
 * Pair, or null if there is none. A flag of 0 reads the delimiters as a char array, where each hit
 * has length 1. Any other flag reads them as a list of strings, scanning position by position.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DelimitedSearch implements Function2 {
    public final int flag;
    public final Object $delimiters;
    public final boolean $ignoreCase;

    public DelimitedSearch(int flag, Object delimiters, boolean ignoreCase) {
        this.flag = flag;
        this.$delimiters = delimiters;
        this.$ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object receiver, Object start) {
        CharSequence sequence = (CharSequence) receiver;
        int startIndex = (Integer) start;
        switch (flag) {
            case 0: {
                int index = StringUtils2.indexOfAny(sequence, (char[]) $delimiters, startIndex, $ignoreCase);
                if (index < 0) {
                    return null;
                }
                return new Pair(index, 1);
            }
            default: {
                Collection delimiters = (List) $delimiters;
                Pair match = null;
                // Fast path for one delimiter matched with exact case.
                if (!$ignoreCase && delimiters.size() == 1) {
                    String delimiter = (String) CollectionsKt.single((Iterable) delimiters);
                    int index = StringUtils2.indexOfDefault(sequence, delimiter, startIndex, false, 4);
                    if (index >= 0) {
                        match = new Pair(index, delimiter);
                    }
                } else {
                    // A negative start is clamped to 0 before scanning.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    IntStepRange range = new IntSpan(startIndex, sequence.length(), 1);
                    boolean isString = sequence instanceof String;
                    int step = range.step;
                    int last = range.last;
                    // Scans only when the range holds at least one index.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        // first position where any delimiter matches, first delimiter wins
                        search:
                        while (true) {
                            // Position beats list order, but at one position the list order
                            // decides: for "xab" with ["ab", "a"] the match is "ab" at 1 with
                            // length 2, while ["a", "ab"] gives "a" with length 1.
                            Iterator iterator = delimiters.iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                // Strings use StringMatcher, and other CharSequence types use the
                                // generic region match, both over the candidate's full length.
                                boolean matches = isString
                                        ? StringMatcher.regionMatches(0, startIndex, candidate.length(), candidate, (String) sequence, $ignoreCase)
                                        : StringUtils2.regionMatchesImpl(candidate, 0, sequence, startIndex, candidate.length(), $ignoreCase);
                                if (matches) {
                                    match = new Pair(startIndex, candidate);
                                    break search;
                                }
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // The matched string is replaced by its length.
                return new Pair(match.getFirst(), ((String) match.getSecond()).length());
            }
        }
    }
}

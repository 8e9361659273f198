package app.support;

import java.util.HashMap;

/**
 * Rank of each ordered visibility; a visibility without a rank cannot be compared.
 */
public final class RankTable extends HashMap<Visibility, Integer> {
}

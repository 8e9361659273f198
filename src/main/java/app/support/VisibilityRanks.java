/*
 * A single static RankTable, created once when the class loads and shared by all comparisons.
 */
package app.support;

/**
 * The ranks Visibility.compareVisibility orders by. The only visibility defined here,
 * UnknownValue.UNKNOWN, has no rank, so the table starts empty.
 */
public final class VisibilityRanks {
    public static final RankTable RANKS = new RankTable();

    private VisibilityRanks() {
    }
}

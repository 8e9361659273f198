/*
 * Names a visibility level and orders two levels by their rank in the shared VisibilityRanks
 * table. Subclasses may override getName, which toString uses, and normalize.
 */
package app.support;

public abstract class Visibility {
    public final boolean exported;
    public final String name;

    public Visibility(String name, boolean exported) {
        this.name = name;
        this.exported = exported;
    }

    public Integer compareVisibility(Visibility visibility) {
        RankTable ranks = VisibilityRanks.RANKS;
        if (this == visibility) {
            return 0;
        }
        RankTable rankTable = VisibilityRanks.RANKS;
        // Distinct instances give null when either has no rank or both share a rank; otherwise the
        // result is the rank difference, so ranks 3 and 1 give 2.
        Integer thisRank = (Integer) rankTable.get(this);
        Integer otherRank = (Integer) rankTable.get(visibility);
        if (thisRank == null || otherRank == null || thisRank.equals(otherRank)) {
            return null;
        }
        return Integer.valueOf(thisRank.intValue() - otherRank.intValue());
    }

    public String getName() {
        return this.name;
    }

    public Visibility normalize() {
        return this;
    }

    @Override
    public final String toString() {
        return getName();
    }
}

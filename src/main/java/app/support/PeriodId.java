/*
 * Value key for a timeline period: two keys are equal when both uid and ad group index match, and
 * hashCode uses the same fields.
 */
package app.support;

/** Identifies a period of a timeline, and whether it plays an ad. */
public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        // -1 marks content outside any ad group; any other index, 0 included, counts as an ad.
        return this.adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodId && ((PeriodId) other).adGroupIndex == this.adGroupIndex
                && java.util.Objects.equals(((PeriodId) other).periodUid, this.periodUid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.periodUid, this.adGroupIndex);
    }
}

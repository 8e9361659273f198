/*
 * Immutable holder of one request's unit id.
 */
package app.support;

/** Parameters of one ad request. */
public final class AdParams {
    public final String unitId;

    public AdParams(String unitId) {
        this.unitId = unitId;
    }
}

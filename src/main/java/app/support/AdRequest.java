package app.support;

/** The request behind an ad load's outcome (AdLoadResult.getRequest). */
public interface AdRequest {
}

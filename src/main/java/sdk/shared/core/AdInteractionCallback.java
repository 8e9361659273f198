package sdk.shared.core;

/** What the app hears of an ad it asked to show (see app.support.AdInteractionCallback). */
public interface AdInteractionCallback extends app.support.AdInteractionCallback {
}

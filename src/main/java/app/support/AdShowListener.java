package app.support;

/** Hears an ad shown in an SDK ad screen's view: shown, not shown, clicked. */
public interface AdShowListener extends AdInteractionCallback {
}

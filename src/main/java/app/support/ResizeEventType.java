/*
 * Three constants with no fields; the name of each constant is the whole code.
 */
package app.support;

/** Error codes of the ad SDK's loading and full-screen views. */
public enum ResizeEventType {
    LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_AD_UNLOADABLE,
    RESIZABLE_FULL_SCREEN_SHOW_POST_VIEW,
    RESIZABLE_FULL_SCREEN_SHOW_MID_VIEW
}

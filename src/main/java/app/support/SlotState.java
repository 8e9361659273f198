/*
 * The two states an ad slot can be in: no ad loaded, or one loaded.
 */
package app.support;

/** Whether an ad slot holds a loaded ad. */
public enum SlotState {
    NOT_LOADED,
    LOADED
}

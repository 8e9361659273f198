/*
 * Declares six constants; their ordinals run upward from NOT_REQUIRED at zero.
 */
package app.support;

public enum NetworkType {
   NOT_REQUIRED,
   CONNECTED,
   UNMETERED,
   NOT_ROAMING,
   METERED,
   TEMPORARILY_UNMETERED;

}

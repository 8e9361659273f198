/*
 * A single-method Java interface, so Kotlin callers can supply it as a lambda.
 */
package app.support;

/**
 * Told which language row of the picker was tapped.
 */
public interface LanguageCallback {
    void onLanguageClick(Language language);
}

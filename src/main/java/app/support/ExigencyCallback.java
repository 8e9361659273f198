package app.support;

/**
 * Owner of the onboarding survey's rows (dialog_exigency_user); the rows report to it.
 */
public interface ExigencyCallback {
}

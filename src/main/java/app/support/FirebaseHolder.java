/*
 * Analytics is null until assigned; kind is fixed at construction.
 */
package app.support;

/**
 * Keeps the analytics instance once resolved; kind tells which holder this is.
 */
public final class FirebaseHolder {
    public final int kind;
    public Object analytics;

    public FirebaseHolder(int kind) {
        this.kind = kind;
    }
}

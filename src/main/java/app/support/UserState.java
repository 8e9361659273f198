/*
 * Three public booleans, all false until set, that lambdas capture and change through one shared
 * instance.
 */
package app.support;

/**
 * A mutable boolean shared between a function and the lambdas it hands on (a captured local).
 * Each caller names the flag after what it holds.
 */
public final class UserState {
    public boolean value;
    public boolean seeMore;
    public boolean consentCollected;
}

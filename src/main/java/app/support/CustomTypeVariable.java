/*
 * Lets a type report whether it is a type variable and give the result of substituting it.
 */
package app.support;

/**
 * A type that may stand for a type variable and decides what a substitute for it becomes.
 */
public interface CustomTypeVariable {
    boolean isTypeVariable();

    ResolvedType substitutionResult(ListElement replacement);
}

/*
 * Returns this type refined by the given TypeRefiner, typed only as Object.
 */
package app.support;

/** A type that can be refined for a module. */
public interface RefinableType {
    Object refine(TypeRefiner refiner);
}

/*
 * One method maps a pair of model class and data class to a Producer.
 */
package app.support;

/** The registry of model loaders: gives the loader from one model class to one data class. */
public interface LoaderRegistry {
    Producer build(Class modelClass, Class dataClass);
}

/*
 * Empty interface that declares no methods; implementing it adds only the type.
 */
package app.support;

public interface ServiceMarker {
}

/*
 * Exposes a type's arguments as a raw list on top of what TypeMarker marks.
 */
package app.support;

import java.util.List;

/** A type with its arguments. */
public interface TypeRef extends TypeMarker {
    List getArguments();
}

/*
 * Contract that maps a reflected class to its serializer.
 */
package app.support;

public interface TypeConverter {

    ValueSerializer convert(ReflectedClass request);
}

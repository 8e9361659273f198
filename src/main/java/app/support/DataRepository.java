/*
 * Read-only lookup contract returning collections keyed by a class description, with one lookup
 * also filtered by member name.
 */
package app.support;

import java.util.Collection;

public interface DataRepository {

    Collection findAll(ClassDescription descriptor);

    Collection findAllCached(ClassDescription descriptor);

    Collection findWithFilter(MemberName name, ClassDescription descriptor);

    Collection findLatest(ClassDescription descriptor);
}

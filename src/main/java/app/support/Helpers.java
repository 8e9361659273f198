package app.support;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class Helpers {
    private Helpers() {
    }

    public static Iterator arrayIterator(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}

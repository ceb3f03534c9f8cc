/*
 * `AbstractList` subclass whose `size()` delegates to `getSize` and whose `remove(int)` delegates
 * to `getItem`. Element access comes from the `get` that subclasses implement.
 */
package app.collection;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlyIndexedList
        extends AbstractList implements List , KMappedMarker {
    /**
     * 返回此列表中的元素数量。
     *
     * @return 列表中的元素数量。
     */
    public abstract int getSize();

    /**
     * 由 remove(int) 调用，其返回值即 remove(int) 的返回值。
     */
    public abstract Object getItem(int index);

    @Override public final Object remove(int index) {
        return getItem(index);
    }

    @Override public final int size() {
        int size = getSize();
        return size;
    }
}

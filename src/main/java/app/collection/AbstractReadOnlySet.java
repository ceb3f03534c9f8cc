/*
 * `AbstractSet` subclass whose `size()` comes from `getSize`, while iteration comes from the
 * subclass.
 */
package app.collection;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractReadOnlySet
        extends AbstractSet implements Set , KMutableSet {
    /**
     * 返回集合中元素的数量。
     */
    public abstract int getSize();

    @Override public final int size() {
        int size = getSize();
        return size;
    }
}

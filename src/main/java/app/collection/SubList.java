/*
 * Read-only view of the index range from `fromIndex` up to, but not including, `toIndex` of
 * another `AbstractReadOnlyList`. The size is fixed when the view is created, and each `get` is
 * forwarded to the parent list with its index shifted by `fromIndex`.
 */
package app.collection;

import java.util.RandomAccess;

import kotlin.jvm.internal.Intrinsics;

public final class SubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public SubList(AbstractReadOnlyList abstractReadOnlyList , int fromIndex , int toIndex) {
        super();
        Intrinsics.checkNotNullParameter(abstractReadOnlyList , "list");
        this.list = abstractReadOnlyList;
        this.fromIndex = fromIndex;
        Z4.g_2.d(fromIndex , toIndex, abstractReadOnlyList.getSize());
        // For `fromIndex` 2 and `toIndex` 5 the size is 3.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        final int size = this.size;
        // With `fromIndex` 2 and size 3, `get(1)` reads `list.get(3)`, while `get(3)` throws
        // "index: 3, size: 3".
        if (index >= 0 && index < size) {
            return this.list.get(index + this.fromIndex);
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
}

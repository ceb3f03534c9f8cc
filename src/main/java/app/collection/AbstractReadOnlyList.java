/*
 * Base for read-only lists that subclasses complete with `getSize` and `get`. Every mutating
 * method throws `UnsupportedOperationException`. Queries such as `contains`, `indexOf`, `equals`,
 * `hashCode` and `toString` walk the list through `iterator()` or a `ReadOnlyListIterator`.
 * `subList` returns a `SubList` view that reads this list on each access.
 */
package app.collection;

import P.Z_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlyList
        implements List, Collection , KMappedMarker {
    @Override public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this , 0);
    }

    @Override public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final Object[] toArray() {
        // Delegates to the Kotlin helper, which copies the elements into a new `Object[]`.
        return CollectionToArray.toArray(this);
    }

    @Override public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this , index);
    }

    @Override public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array , "array");
        return CollectionToArray.toArray(this, array);
    }

    @Override public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public boolean contains(Object element) {
        // Linear scan using `Intrinsics.areEqual`, so a null element matches a null argument
        // without a `NullPointerException`.
        if (!isEmpty()) {
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next() , element)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements , "elements");
        // An empty argument collection yields true; otherwise the scan stops at the first element
        // that `contains` rejects.
        boolean isEmpty = elements.isEmpty();
        boolean isTrue = true;
        if (!isEmpty) {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                if (!contains(iterator.next())) {
                    isTrue = false;
                    break;
                }
            }
        }
        return isTrue;
    }

    @Override public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any `List` implementation can be equal to this one, matching the `java.util.List`
        // contract. For example, this list holding 1 and 2 equals an `ArrayList` of 1 and 2.
        if (!(other instanceof List)) {
            return false;
        }
        Collection c = (Collection) other;
        Intrinsics.checkNotNullParameter(c , "other");
        // Sizes are compared first, so `otherIterator.next()` in the loop below cannot run past
        // the end of the other list.
        if (size() != c.size()) {
            return false;
        }
        Iterator otherIterator = c.iterator();
        Iterator thisIterator = iterator();
        while (thisIterator.hasNext()) {
            if (!Intrinsics.areEqual(thisIterator.next() , otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract int getSize();

    @Override public final int hashCode() {
        Iterator iterator = iterator();
        int i = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int hashCode;
            if (element != null) {
                hashCode = element.hashCode();
            } else {
                hashCode = 0;
            }
            // Follows the `List.hashCode` formula, so equal lists hash alike across
            // implementations. For elements 1 and 2: 1*31+1 = 32, then 32*31+2 = 994.
            i = i * 31 + hashCode;
        }
        return i;
    }

    @Override public int indexOf(Object o) {
        Iterator iterator = iterator();
        int intValue = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next() , o)) {
                return intValue;
            }
            // Counts positions alongside the iterator, so the first match returns its zero-based
            // index, and a missing element yields -1.
            intValue++;
        }
        return -1;
    }

    @Override public boolean isEmpty() {
        return getSize() == 0;
    }

    @Override public final Iterator iterator() {
        return new Z_2(1, this);
    }

    @Override public int lastIndexOf(Object o) {
        // Starts past the last element and walks backward. After `previous()` returns a match,
        // `nextIndex()` is that element's index; for a, b, a, searching a returns 2.
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous() , o)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final int size() {
        return getSize();
    }

    /**
     * The view's size is fixed when it is created, while its elements are read from this list on
     * each `get`.
     */
    @Override public final List subList(int fromIndex , int toIndex) {
        return new SubList(this , fromIndex , toIndex);
    }

    @Override public final String toString() {
        // Produces text such as "[a, b]", with each element converted by the `B0.g_2` transform
        // built from this list.
        String name = CollectionExtensions.joinToString(
                this ,
                ", " ,
                "[" ,
                "]" ,
                new B0.g_2(
                        26,
                        this
                ) ,
                24
        );
        return name;
    }
}

// Stands in for the iterator group under its short name. Kind 1 walks a list by index.
package P;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class Z_2 implements Iterator {
    private final List list;
    private int index;

    public Z_2(int kind, List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}

// Stands in for BRVAH4's BaseQuickAdapter under its short name: d mirrors the item list (getItems,
// refreshed on every change notice) and f the attached RecyclerView (getRecyclerView, null while
// detached).
package O0;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

public abstract class c_2<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Only change notices refresh d, so a new item list set without a notify call leaves d on the
     * old list while getItems() returns the new one.
     */
    public List d;
    public RecyclerView f;

    public c_2() {
        this(Collections.emptyList());
    }

    public c_2(List<? extends T> items) {
        super(items);
        d = getItems();
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                d = getItems();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                d = getItems();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                d = getItems();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                d = getItems();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                d = getItems();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        f = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        f = null;
    }
}

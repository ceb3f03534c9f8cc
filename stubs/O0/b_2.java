// Stands in for BRVAH4's BaseQuickAdapter.OnItemClickListener under its short name: a receives
// each item click with the adapter as an O0.c_2.
package O0;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public interface b_2<T> extends BaseQuickAdapter.OnItemClickListener<T> {
    void a(c_2 adapter, View view, int position);

    @Override
    default void onClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        a((c_2) adapter, view, position);
    }
}

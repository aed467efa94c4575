/*
 * Wires a RecyclerView to a BaseQuickAdapter and gives the adapter a centred text as its empty
 * view. The layout manager and adapter are set only when needed, so calling this again on a list
 * that is already set up keeps them.
 */
package app.common.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Sets up a list screen: a vertical layout manager when the list has none, the adapter, and the
 * text the adapter shows while it has no items.
 */
public final class EmptyViewHelper {

    private EmptyViewHelper() {
    }

    public static void showEmptyView(String title, Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // Reference comparison: only a different adapter instance is attached, and the same one is
        // left in place.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        // Each call creates a new TextView that replaces the adapter's previous empty view. It
        // fills its parent, so the text is centred in the whole list area.
        TextView emptyView = new TextView(context);
        emptyView.setText(title);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
    }
}

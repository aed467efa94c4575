package app.common;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * Implementers expose the RecyclerView they host, in addition to IView.
 */
public interface RecyclerViewHost extends IView {

    RecyclerView getRecyclerView();

}

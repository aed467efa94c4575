package app.common;

import androidx.recyclerview.widget.RecyclerView;

import f.r.a.g.d_2;

/**
 * Implementers expose the RecyclerView they host, in addition to d_2.
 */
public interface RecyclerViewHost extends d_2 {

    RecyclerView getRecyclerView();

}

/*
 * Adds to the framework's IView the RecyclerView that a Tangram presenter renders its cards into.
 */
package common.app.core.base;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * View bound by BaseTangramPresenter: a screen whose cards are shown in one RecyclerView.
 */
public interface TangramView extends IView {

    RecyclerView getRecyclerView();
}

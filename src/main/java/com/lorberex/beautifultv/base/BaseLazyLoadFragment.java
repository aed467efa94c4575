/*
 * Both onResume and setUserVisibleHint lead to prepareFetchData, which loads only when the page is
 * visible, has not loaded yet and has a view. isDataLoaded is never reset, so a view created again
 * for the same fragment instance does not fetch again.
 */
package com.lorberex.beautifultv.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jess.arms.mvp.IPresenter;

/**
 * A data-binding fragment that loads its data only once it is first shown: lazyLoadData() runs
 * once, on the first resume (after initData) while the fragment is visible to the user, or when a
 * pager later makes it visible.
 */
public abstract class BaseLazyLoadFragment<DB extends ViewDataBinding, P extends IPresenter> extends BaseFragment<DB, P> {

    /** Whether a pager shows this page (fragments outside a pager count as shown). */
    protected boolean isVisibleToUser;

    /** Set once lazyLoadData() has run. */
    protected boolean isDataLoaded;

    /** Loads the page's data; called once, when the page is first shown. */
    public abstract void lazyLoadData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the hint once the view exists. A hint set before the view was created is stored by
        // Fragment and returned here.
        isVisibleToUser = getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // A hint that arrives before the fragment resumes is only stored, and onResume then does
        // the load. This keeps a page from fetching before its lifecycle is ready.
        if (isResumed()) {
            prepareFetchData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareFetchData();
    }

    private void prepareFetchData() {
        // getView() != null guards against hint changes after the view is destroyed. isDataLoaded
        // is set before lazyLoadData runs, so a call that re-enters from inside it cannot load
        // twice.
        if (isVisibleToUser && !isDataLoaded && getView() != null) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }
}

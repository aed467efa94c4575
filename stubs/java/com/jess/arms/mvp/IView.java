/* Stand-in for MVPArms (com.jess.arms, not served): the view side of an MVP screen; presenters call these. */
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Starts the screen the intent names; a view that does not override it uses ArmsUtils. */
    default void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}

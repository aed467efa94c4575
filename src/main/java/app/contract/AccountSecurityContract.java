/*
 * The view adds only getActivity, returned as a Context, and the model adds nothing to IModel.
 */
package app.contract;

import android.content.Context;

/**
 * Base MVP contract. Its view exposes a Context, not an Activity.
 */
public interface AccountSecurityContract {

    interface View2 extends com.jess.arms.mvp.IView {
        Context getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {
    }
}

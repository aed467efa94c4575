package app.contract;

import android.content.Context;

/**
 * Base MVP contract. Its view exposes a Context, not an Activity.
 */
public interface BaseContract {

    interface View2 extends f.r.a.g.d_2 {
        Context getActivity();
    }

    interface Model extends f.r.a.g.a {
    }
}

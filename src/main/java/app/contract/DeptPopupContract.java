/*
 * Pairs a view that shows a DeptPopup or toggles an empty state with a model that fetches the
 * popup from a region code and two ints.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;

import io.reactivex.Observable;

public interface DeptPopupContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void setDeptPopup(DeptPopup deptPopup);

        /**
         * Uses one boolean to show or hide the empty state instead of two separate methods.
         */
        void showEmptyView(boolean show);

    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * The signature matches MainContract.Model.getDeptPopup, so keep the two in step.
         */
        Observable<DeptPopup> getDeptPopup(String regionCode, int cityId, int i);

    }
}

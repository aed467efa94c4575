package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;

import io.reactivex.Observable;

public interface DeptPopupContract {

    interface View2 extends f.r.a.g.d_2 {
        void setDeptPopup(DeptPopup deptPopup);

        void showEmptyView(boolean show);

    }

    interface Model extends f.r.a.g.a {

        /**
         * The signature matches HomeSettingsContract.Model.getDeptPopup, so keep the two in step.
         */
        Observable<DeptPopup> getDeptPopup(String regionCode, int cityId, int i);

    }
}

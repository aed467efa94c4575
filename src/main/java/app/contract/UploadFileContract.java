/*
 * Pairs a view that toggles an empty state with a model that loads uploaded files one page at a
 * time by offset and limit.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadFile;

import io.reactivex.Observable;

public interface UploadFileContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void showEmptyView(boolean show);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<TotalRows<UploadFile>> loadUploadFiles(int offset, int limit);
    }
}

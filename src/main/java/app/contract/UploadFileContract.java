package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadFile;

import io.reactivex.Observable;

public interface UploadFileContract {

    interface View2 extends f.r.a.g.d_2 {
        void showEmptyView(boolean show);
    }

    interface Model extends f.r.a.g.a {
        /**
         * Pages by offset and limit, wrapped in TotalRows.
         */
        Observable<TotalRows<UploadFile>> loadUploadFiles(int offset, int limit);
    }
}

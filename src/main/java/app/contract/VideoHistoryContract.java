/*
 * Declares a video history list. Model deletes entries through a varargs call that emits an
 * Integer, and pages entries by START and END rather than START and NUM. View2 gets load results
 * through loadMoreFinish with search, refresh and success flags.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface VideoHistoryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        void loadMoreFinish(ArrayList<VideoHistory> list, boolean insearch, boolean refresh, boolean success);
    }

    interface Model extends com.jess.arms.mvp.IModel {
      Observable<Integer> deleteVideoHistory(VideoHistory... videoHistories);

      Observable<TotalRows<VideoHistory>> listVideoHistory(int START, int END);
    }
}

/*
 * The model loads a list of NewsWithTangram for an alias. The view takes the template as an
 * org.json JSONArray and has a separate callback for the empty error case.
 */
package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * @description 专题
 */
public interface SubjectContract2 {
    interface View2 extends IView {

        /**
         * 设置模型
         *
         * @param template
         */
        void setSubjectTemplate(JSONArray template);

        /**
         * 空异常
         */
        void onEmptyError();
    }

    interface Model extends IModel {

        /**
         * 加载新闻列表
         *
         * @param alias
         * @return
         */
        Observable<ArrayList<NewsWithTangram>> loadNewsList(String alias);
    }
}

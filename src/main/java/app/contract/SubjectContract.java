/*
 * Extends ArticleListContract.Model for a subject page. The model fetches the Subject, a news list
 * and its template by url. The view receives the subject, a Subscribe item, the template and a raw
 * JSONArray of template data.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subject;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONArray;

public interface SubjectContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        void setSubject(Subject subject);

        void setSubscribe(Subscribe item);

        void setTemplateName(SpecialPage.BaseTemplate baseTemplate);

        void setSubjectTemplate(JSONArray jsonArray);

        /**
         * Lets the presenter read the current Article from the view, so data flows back from the
         * view as well as into it.
         */
        Article getArticle();

        void onEmptyError();

    }

    interface Model extends ArticleListContract.Model {
        Observable<Subject> getSubject(String url);

        Observable<ArrayList<NewsWithTangram>> getNewsList(String url, String orther, String string);

        Observable<SpecialPage.BaseTemplate> getTemplate(String url);//专题模板
    }
}

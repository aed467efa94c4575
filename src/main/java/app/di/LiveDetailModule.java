/*
 * Dagger module for a live-detail fragment. It binds the ImageTextContract Model to
 * LiveDetailListModel and supplies the Article, a fresh BaseNews, a live-method int and a
 * LiveDetailAdapter, one of each per fragment scope.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.LiveDetailListModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNews;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;

import app.contract.ImageTextContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LiveDetailModule {

    @Binds
    public abstract ImageTextContract.Model bindLiveDetailComponent(LiveDetailListModel model);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static Article provideArticle(ImageTextContract.View2 view) {
        // The Article comes from the view itself. Because the method is not marked @Nullable, a
        // null from getItemsBean fails at injection.
        return view.getItemsBean();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static BaseNews provideBaseNews() {
        // The BaseNews starts empty, with nothing copied from the view.
        return new BaseNews();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static int provideLiveMethod(ImageTextContract.View2 view){
        // A primitive int is bound, so it is never null and needs no qualifier, as long as no
        // other unqualified int is bound in the same graph.
        return view.getLiveMethod();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static LiveDetailAdapter provideLiveDetailAdapter(){
        // The adapter is built with no arguments and knows nothing of the view.
        return new LiveDetailAdapter();
    }
}

/*
 * Dagger module for the broadcast relate fragment: binds its Model to NewsVideoSummaryModel and
 * exposes the Broadcast and Article the view holds, each fragment-scoped.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.NewsVideoSummaryModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;

import app.contract.BroadcastRelateContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
//构建NewsVideoSummaryModule时,将NewsVideoSummaryModel横空出世
public abstract class NewsVideoSummaryModule {

    @Binds
    public abstract BroadcastRelateContract.Model bindNewsVideoSummaryModel(NewsVideoSummaryModel model);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static Broadcast provideBroadcast(BroadcastRelateContract.View2 view) {
        // A null here fails the non-null check Dagger applies to @Provides results, so the view
        // must hold its broadcast when first asked.
        return view.getBroadcast();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static Article provideArticle(BroadcastRelateContract.View2 view) {
        // Being scoped, the first getItemsBean() result is kept for the component.
        return view.getItemsBean();
    }
}

/*
 * Supplies the collection screen's list pieces and serves NewsCollectionModel for
 * CollectionContract.Model. The pieces are a CollectionCheckboxAdapter and a LinearLayoutManager
 * on the view's activity, both @ActivityScope.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CollectionContract;
import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class NewsCollectionModule {

    @ActivityScope
    @Provides
    public static CollectionCheckboxAdapter provideCollectionCheckboxAdapter() {
        // CollectionCheckboxAdapterFactory calls this with no inputs.
        return new CollectionCheckboxAdapter();
    }

    //构建布局管理器
    @ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(CollectionContract.View2 view) {
        // LinearLayoutManager(Context) lays items out vertically in normal order.
        // LayoutManagerFactory3 calls this method on each get().
        return new LinearLayoutManager(view.getActivity());
    }


    // This method basically says
    // When someone asks for CollectionContract.Model, give them NewsCollectionModel
    @Binds
    public abstract CollectionContract.Model bindNewsCollectionModel(NewsCollectionModel model);


}

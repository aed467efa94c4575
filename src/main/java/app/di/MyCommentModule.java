/*
 * Dagger module for the comment list: binds MyCommentContract.Model to MyCommentModel and provides
 * the adapter and layout manager the list displays with, both activity-scoped.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.MyCommentModel;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;

import app.contract.MyCommentContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
//构建MyCommentModule时,将MyCommentModel横空出世
public abstract class MyCommentModule {

    @Binds
    public abstract MyCommentContract.Model bindMyCommentModel(MyCommentModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static MyCommentAdapter provideMyCommentAdapter() {
        // Needs no dependencies; within a component of this scope the first adapter is reused.
        return new MyCommentAdapter();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(MyCommentContract.View2 view) {
        // The manager takes its context from view.getActivity(), so it is tied to the activity the
        // view returns.
        return new LinearLayoutManager(view.getActivity());
    }
}

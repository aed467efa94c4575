/*
 * Builds the comment fragment's graph. CommentContract.Model resolves to CommentModel, and
 * fragment-scoped providers supply the database, a comment adapter, the current Article and the
 * user observer, each reused within one fragment component.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.CommentModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;

import app.contract.CommentContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CommentModule {
    @Binds
    public abstract CommentContract.Model bindCommentPresenter(CommentModel commentModel);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static CommentRoomAdapter provideCommentRoomAdapter() {
        // Each fragment component gets its own CommentRoomAdapter.
        return new CommentRoomAdapter();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static Article provideArticle(CommentContract.View2 view2) {
        // The Article is read from the view when first requested, so the view must already hold
        // its item by the time the graph resolves it.
        return view2.getItemsBean();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }
}

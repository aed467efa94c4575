/*
 * Dagger factory that turns the MyComment view into the layout manager MyCommentModule supplies.
 * Each get() reads the view provider again and calls the module, and nothing is cached in this
 * class.
 */
package app.client.main.di.module;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.MyCommentContract;
import app.di.MyCommentModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of MyCommentModule.provideLayoutManager. */
public final class MyCommentLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<MyCommentContract.View2> viewProvider;

    public MyCommentLayoutManagerFactory(Provider<MyCommentContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MyCommentLayoutManagerFactory create(Provider<MyCommentContract.View2> viewProvider) {
        return new MyCommentLayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(MyCommentContract.View2 view) {
        // A null layout manager is rejected with NullPointerException, so injection sites always
        // receive an instance.
        return Preconditions.checkNotNull(MyCommentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }
}

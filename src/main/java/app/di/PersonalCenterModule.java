/*
 * Dagger module for the personal center fragment. It binds PersonalCenterModel as
 * PersonalContract.Model and provides the database and the user observer, both from getInstance on
 * the Application and both held once per fragment scope.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.PersonalCenterModel;

import app.contract.PersonalContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PersonalCenterModule {
    /**
     * Requests for PersonalContract.Model receive PersonalCenterModel, whatever the method name
     * suggests.
     */
    @Binds
    public abstract PersonalContract.Model bindPersonalCenterPresenter(PersonalCenterModel personalCenterModel);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // Built from the Application, not an activity, so it does not depend on any one screen.
        return AppDatabase.getInstance(application);
    }

    /**
     * Follows the same Application-based getInstance pattern and fragment scope as the database
     * above.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }
}

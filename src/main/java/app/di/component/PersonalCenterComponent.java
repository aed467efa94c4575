/*
 * Declares a fragment-scoped Dagger component that injects PersonalCenterFragment with objects
 * from PersonalCenterModule and AppComponent.
 */
package app.di.component;

import app.contract.PersonalContract;
import app.di.PersonalCenterModule;

import com.lorberex.beautifultv.mvp.ui.fragment.PersonalCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonalCenterModule.class, dependencies = AppComponent.class)
public interface PersonalCenterComponent {

  void inject(PersonalCenterFragment personalCenterFragment);

  @Component.Builder
  interface Builder {

    /**
     * Binding the PersonalContract.View2 instance lets the module and injected constructors
     * request the view.
     */
    @BindsInstance
    Builder view(PersonalContract.View2 mView);

    Builder appComponent(AppComponent appComponent);

    PersonalCenterComponent build();
  }

}

/*
 * Declares the fragment-scoped Dagger component for ProgramListFragment, combining
 * ProgramListModule and TangramEngineProvider with the AppComponent.
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.ProgramListFragment;

import app.contract.ProgramContract;
import app.di.ProgramListModule;
import app.di.TangramEngineProvider;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {ProgramListModule.class, TangramEngineProvider.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ProgramListComponent {
  void inject(ProgramListFragment fragment);

  @dagger.Component.Builder
  interface Builder {

    /**
     * Makes the view available to the bindings in both modules.
     */
    @dagger.BindsInstance
    Builder setView(ProgramContract.View2 view);

    Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Takes a ready TangramEngineProvider instance, so the caller decides how that module is
     * constructed.
     */
    Builder setModule(TangramEngineProvider module);

    ProgramListComponent build();
  }
}

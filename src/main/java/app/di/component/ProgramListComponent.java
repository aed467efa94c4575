package app.di.component;

import com.lorberex.beautifultv.mvp.ui.fragment.ProgramListFragment;

import app.contract.ProgramContract;
import app.di.ProgramListModule;
import app.di.TangramEngineProvider;

/**
 * TangramEngineProvider is listed as a module and also handed in through setModule, so callers
 * supply that instance themselves.
 */
@f.r.a.d.c.b
@g.d_2(modules = {ProgramListModule.class, TangramEngineProvider.class}, dependencies = f.r.a.d.a.a.class)
public interface ProgramListComponent {
  void inject(ProgramListFragment fragment);

  @g.d_2.a
  interface Builder {

    @g.b
    Builder setView(ProgramContract.View2 view);

    Builder setAppComponent(f.r.a.d.a.a appComponent);

    Builder setModule(TangramEngineProvider module);

    ProgramListComponent build();
  }
}

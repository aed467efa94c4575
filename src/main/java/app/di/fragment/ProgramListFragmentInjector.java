/*
 * Gives a ProgramListFragment a presenter and a Tangram engine: injectMembers takes one value from
 * each provider, sets the presenter through the shared base-fragment helper and then writes the
 * engine into mEngine.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.ProgramListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.ProgramListFragment;

import app.injection.BaseFragmentMembersInjector;

import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramListFragmentInjector implements MembersInjector<ProgramListFragment> {
  private final Provider<ProgramListPresenter> presenter;

  private final Provider<TangramEngine> engine;

  public ProgramListFragmentInjector(Provider<ProgramListPresenter> presenter,
		  Provider<TangramEngine> engine) {
    this.presenter = presenter;
	this.engine = engine;
  }

  public static MembersInjector<ProgramListFragment> create(Provider<ProgramListPresenter> presenter, Provider<TangramEngine> engine) {
    return new ProgramListFragmentInjector(presenter, engine);
  }

  @Override
  public void injectMembers(ProgramListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	// Runs after the presenter write, so a failing engine provider still leaves the presenter set.
	injectEngine(instance, engine.get());
  }

  /**
   * Only the engine is injected here; this fragment receives no builder.
   */
  public static void injectEngine(ProgramListFragment instance, TangramEngine engine) {
	instance.mEngine = engine;
  }
}

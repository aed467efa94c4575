/*
 * Provides a MyUploadActivity with its presenter and a MyUploadAdapter. Both providers are stored
 * when the injector is built and queried once each, presenter first, inside injectMembers. The
 * presenter goes through BaseActivityMembersInjector, and the adapter is written by
 * injectMyUploadAdapter.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.MyUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MyUploadActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadActivityInjector implements MembersInjector<MyUploadActivity> {
  private final Provider<MyUploadPresenter> presenter;

  private final Provider<MyUploadAdapter> myUploadAdapter;

  public MyUploadActivityInjector(Provider<MyUploadPresenter> presenter,
      Provider<MyUploadAdapter> myUploadAdapter) {
    this.presenter = presenter;
    this.myUploadAdapter = myUploadAdapter;
  }

  public static MembersInjector<MyUploadActivity> create(Provider<MyUploadPresenter> presenter,
      Provider<MyUploadAdapter> myUploadAdapter) {
    return new MyUploadActivityInjector(presenter, myUploadAdapter);
  }

  @Override
  public void injectMembers(MyUploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectMyUploadAdapter(instance, myUploadAdapter.get());
  }

  public static void injectMyUploadAdapter(MyUploadActivity instance,
      MyUploadAdapter myUploadAdapter) {
    // The adapter is stored in the activity's field adapter; a null instance makes this assignment
    // throw NullPointerException.
    instance.adapter = myUploadAdapter;
  }
}

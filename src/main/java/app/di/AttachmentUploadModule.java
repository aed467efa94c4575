/*
 * Declares the attachment upload screen's bindings: RxPermissions built on the view's activity,
 * and AttachmentUploadModel served for MultiUploadContract.Model.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import app.contract.MultiUploadContract;
import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class AttachmentUploadModule {


    //需要RxPermissions 提供对象
    @ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(MultiUploadContract.View2 view) {
        // The view's activity must be an AppCompatActivity; any other type makes this cast throw
        // ClassCastException when the object is provided.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }


  @Binds
  public abstract MultiUploadContract.Model bindAttachmentUploadModel(AttachmentUploadModel model);


}

/*
 * Binds ReportContract.Model to FeedbackModel, so requests for that interface are served by the
 * FeedbackModel binding.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.FeedbackModel;

import app.contract.ReportContract;
import dagger.Binds;
import dagger.Module;

@Module
//构建FeedbackModule时,将FeedbackModel横空出世
public abstract class FeedbackModule {

    @Binds
    public abstract ReportContract.Model bindFeedbackModel(FeedbackModel model);
}

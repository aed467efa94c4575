package app.di;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;

import app.contract.SubmitContract;
import dagger.Binds;
import dagger.Module;

/**
 * Requests for SubmitContract.Model receive LotteryApplyModel, which must itself be injectable.
 */
@Module
public abstract class LotteryApplyModule {
    @Binds
    public abstract SubmitContract.Model bindLotteryApplyPresenter(LotteryApplyModel lotteryApplyModel);
}

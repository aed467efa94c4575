package app.di;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;

import app.contract.LotteryApplyContract;
import dagger.Binds;
import dagger.Module;

/**
 * Requests for LotteryApplyContract.Model receive LotteryApplyModel, which must itself be injectable.
 */
@Module
public abstract class LotteryApplyModule {
    @Binds
    public abstract LotteryApplyContract.Model bindLotteryApplyPresenter(LotteryApplyModel lotteryApplyModel);
}

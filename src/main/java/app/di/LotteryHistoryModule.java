/*
 * Binds LotteryDetailContract.Model to LotteryHistoryModel. Dagger must be able to construct
 * LotteryHistoryModel for the binding to compile.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;

import app.contract.LotteryDetailContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryHistoryModule {
    @Binds
    public abstract LotteryDetailContract.Model bindLotteryHistoryPresenter(LotteryHistoryModel lotteryHistoryModel);
}

/* Stand-in for MVPArms (com.jess.arms, not served): hands out the Retrofit service interfaces. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /**
     * This stub declares only this method; MVPArms's interface also offers cache services,
     * clearAllCache and getContext.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}

/* Stand-in for MVPArms (com.jess.arms, not served): writes the injected presenter into a BaseDataBindingFragment (Dagger's generated-style injector). */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseDataBindingFragment_MembersInjector {

    private BaseDataBindingFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseDataBindingFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}

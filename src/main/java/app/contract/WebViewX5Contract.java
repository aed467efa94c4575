/*
 * Names a view and model pair for one screen without adding anything to the framework's MVP types.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

/**
 * @description 禁言
 */
public interface WebViewX5Contract {
    /**
     * Empty pair. Screens that use it get only the members of IView and IModel.
     */
    interface View2 extends IView {

    }

    interface Model extends IModel {

    }
}

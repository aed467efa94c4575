package app.contract;

import framework.mvp.base.core.BaseView;
import framework.mvp.base.core.IModel;

/**
 * @description 禁言
 */
public interface SilentContract {
    /**
     * Empty pair. Screens that use it get only the members of BaseView and IModel.
     */
    interface View2 extends BaseView {

    }

    interface Model extends IModel {

    }
}

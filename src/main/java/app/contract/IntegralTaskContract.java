/*
 * Declares the view and model for integral tasks. The model emits the whole task list as one List
 * in an Observable, with no paging arguments. The view supplies its Activity and RxPermissions.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.IntegralTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description 积分任务
 */
public interface IntegralTaskContract {
    interface View2 extends IView {

        /**
         * 获取上下文
         *
         * @return
         */
        Activity getActivity();

        /**
         * 获取权限
         *
         * @return
         */
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

        /**
         * 加载积分任务
         *
         * @return
         */
        Observable<List<IntegralTask>> loadIntegralTasks();

    }
}

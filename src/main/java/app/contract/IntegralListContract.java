/*
 * Defines the view and model for a list of Integral records. The model returns a TotalRows page as
 * an Observable. The view exposes its Activity and RxPermissions, shows an empty layout, and
 * receives a total.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @description 积分记录
 */
public interface IntegralListContract {
    /**
     * setTotalTntegral takes a boxed Long, so an implementation may receive null.
     */
    interface View2 extends IView {
        /**
         * 获取上下文
         *
         * @return
         */
        Activity getActivity();

        /**
         * 权限
         *
         * @return
         */
        RxPermissions getRxPermissions();

        /**
         * 显示空布局
         */
        void showEmptyView();


        /**
         * 设置积分总分
         *
         * @param data
         */
        void setTotalTntegral(Long data);

    }

    interface Model extends IModel {

        /**
         * 加载积分记录
         *
         * @param sign
         * @param timespan
         * @param signature
         * @return
         */
        Observable<TotalRows<Integral>> loadIntegralRecords(int type, String sign, String timespan, String signature, int index);

    }
}

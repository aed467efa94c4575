/*
 * Ties a personal-profile view to a model that loads a User by id, a MessageNotice and an unread
 * message count. Results reach the view through showPersonal, NetUserData, updateUser,
 * setMessageNotice and initGrid. initGrid takes the unread count, integral and withdrawable amount
 * as Strings, so numeric results must be converted before they are passed in.
 */
package app.contract;

import android.content.Context;

import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.model.entity.PersonalOptionGroupList;
import com.lorberex.beautifultv.mvp.model.entity.User;

import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * 个人资料
 */
public interface PersonalContract {
    /**
     * getActivity returns Context here, not Activity as in the other contracts, so callers cannot
     * rely on Activity methods.
     */
    interface View2 extends IView {
        /**
         * 获取上下文
         *
         * @return
         */
        Context getActivity();

        /**
         * 显示信息
         */
        void showPersonal(User data);

        /**
         * 用户信息
         *
         * @param data
         */
        void NetUserData(User data);

        /**
         * 更新用户
         */
        void updateUser(User data);

        /**
         * 加载表格
         */
        void initGrid(String unreadMessageCount, String integral, String canWithdrawAmount);

        /**
         * 初始化选项组列表
         *
         * @param data
         */
        void initGroupListView(List<PersonalOptionGroupList> data);

        /**
         * 设置消息通知
         *
         * @param data
         */
        void setMessageNotice(MessageNotice data);

        /**
         * 刷新用户信息
         */
        void refreshUserInfo();
    }

    interface Model extends IModel {

        /**
         * 获取用户
         *
         * @param id
         */
        Observable<User> loadUser(String id);

        /**
         * 加载消息通情
         *
         * @return
         */
        Observable<MessageNotice> loadMessageNotice();

        /**
         * Returns a Single, so it yields exactly one count or one error.
         */
        Single<Integer> getUnreadMessageCount();
    }
}

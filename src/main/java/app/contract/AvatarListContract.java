/*
 * Declares an avatar picker: Model emits a List<String> from getAvatarUrls, the same type that
 * View2.setAvatarList accepts.
 */
package app.contract;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description : 头像列表
 */
public interface AvatarListContract {

    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * 显示头像选择列表
         */
        void setAvatarList(List<String> data);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<List<String>> getAvatarUrls();
    }
}

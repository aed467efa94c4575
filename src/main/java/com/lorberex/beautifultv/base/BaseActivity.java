/*
 * Base activity that inflates a data-binding layout, hands control to subclass setup, and releases
 * the binding and presenter when destroyed. onCreate asks the subclass for a layout id through
 * initView and binds it with DataBindingUtil. It then calls initData unless inflation threw.
 * onDestroy unbinds the binding and calls the presenter's onDestroy. The activity also lazily
 * builds a per-activity cache from the app component, exposes a BehaviorSubject for
 * lifecycle-bound Rx streams, and can build a notification configuration for the upload service.
 */
package com.lorberex.beautifultv.base;

import android.os.Bundle;
import android.view.InflateException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import androidx.databinding.DataBindingUtil;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.config.AppConstants;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.data.UploadNotificationStatusConfig;
import net.gotev.uploadservice.placeholders.Placeholder;

public abstract class BaseActivity<DB extends ViewDataBinding, P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {
    
    /**
     * Simple class name of the concrete subclass, resolved at runtime, so each screen gets its own
     * value.
     */
    public final String className = this.getClass().getSimpleName();

    /**
     * Set in onCreate only when initView returns a non-zero layout id. It stays null otherwise and
     * is cleared again in onDestroy.
     */
    public DB binding;

    @Inject
    @Nullable
    public P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    /**
     * Created on the first provideCache call and reused afterwards.
     */
    private Cache<String, Object> cache;
    /**
     * Holds the latest lifecycle event and replays it to each new subscriber, so a late subscriber
     * still learns the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * 创建上传通知配置
     */
    public UploadNotificationConfig createUploadConfig() {
        // Progress, success, error and cancel notifications share one title. The progress text
        // keeps the library's Progress placeholder, which the upload service fills in with the
        // current progress. The other three texts have no format specifiers, so String.format
        // returns them unchanged.
        UploadNotificationStatusConfig uploadProgressStatus = new UploadNotificationStatusConfig("上传",
                String.format("上传中 (%s)", Placeholder.Progress));
        UploadNotificationStatusConfig uploadSuccessStatus = new UploadNotificationStatusConfig("上传",
                String.format("上传成功"));
        UploadNotificationStatusConfig uploadErrorStatus = new UploadNotificationStatusConfig("上传",
                String.format("上传出错"));
        UploadNotificationStatusConfig uploadCancelStatus = new UploadNotificationStatusConfig("上传",
                String.format("上传取消"));

        // APP_TAG goes in as the notification channel id, and false turns off the ringtone.
        UploadNotificationConfig uploadConfig = new UploadNotificationConfig(AppConstants.APP_TAG, false, uploadProgressStatus, uploadSuccessStatus, uploadErrorStatus, uploadCancelStatus);
        return uploadConfig;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only InflateException escapes. Any other failure from initView or the binding is printed
        // and leaves binding null, and initData still runs afterwards.
        try {
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,则不会调用setContentView()
            if (layoutResID != 0) {
                binding = DataBindingUtil.setContentView(this, layoutResID);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // super runs first here, then the binding and presenter are released. Both fields are
        // nulled so nothing keeps the destroyed views or presenter reachable from this activity.
        super.onDestroy();
        if (binding != null) {
            binding.unbind();//释放资源
        }
        this.binding = null;
        if (presenter != null) {
            presenter.onDestroy();//释放资源
        }
        this.presenter =  null;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // synchronized keeps the lazy creation to a single instance even if several threads call
        // in. CacheType.ACTIVITY scopes the cache to this activity.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY);
        }
        return cache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }
}

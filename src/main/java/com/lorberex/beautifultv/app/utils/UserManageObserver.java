/*
 * Process-wide holder of the current user, app settings and statistics config, kept in static
 * fields and filled from AppDatabase. getInstance builds the single instance on the application
 * context, and its constructor subscribes once to the setting query, the statistics query and a
 * stream of local users. Each user emission replaces the current user, copies its token into
 * AppConstants.Session, restarts a timer that logs out when the token's end time passes, and
 * notifies every registered listener. loginWithToken and refreshUser take the expiry from a JWT
 * and persist the user, logout writes a fresh User back, and release stops all subscriptions.
 */
package com.lorberex.beautifultv.app.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.auth0.android.jwt.JWT;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.ui.fragment.PersonalCenterFragment;
import com.just.agentweb.AgentWebConfig;

import app.config.AppConstants;
import app.dao.UserDao;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

import timber.log.Timber;

public class UserManageObserver implements LifecycleObserver {
    /**
     * Initialised statically, so the getters return non-null defaults before the database queries
     * deliver.
     */
    private static User user = new User();
    private static Setting setting = new Setting();
    private static StatisConfig statisConfig = new StatisConfig();
    private static UserManageObserver instance;
    private      Subscription         subscription;
    private Disposable settingDisposable;
    private Disposable statisDisposable;
    private Disposable timerDisposable;
    /**
     * Listeners stay here until onDestroy prunes destroyed Fragments and Activities, or until
     * release drops the whole list.
     */
    private ArrayList<UserChangeListener> listeners = new ArrayList<>();
    private UserDao                       userDao;

    private UserManageObserver(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        userDao = db.getUserDao();
        // When no row exists, Setting.EMPTY is emitted instead, so onSuccess runs with a value;
        // errors are ignored and leave the previous Setting. Of the two subscribeOn calls, the io
        // one nearest the source decides where the query runs.
        db.getSettingDao().findSetting()
                .switchIfEmpty(Single.defer(() -> Single.just(Setting.EMPTY)))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Setting>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        settingDisposable = d;
                    }

                    @Override
                    public void onSuccess( Setting setting ) {
                        UserManageObserver.setting = setting;
                    }

                    @Override
                    public void onError( Throwable e ) {

                    }
                });
        // Same pattern for the statistics config, falling back to StatisConfig.EMPTY.
        db.getStatisConfigDao().getStatisConfig()
                .switchIfEmpty(Single.defer(() -> Single.just(StatisConfig.EMPTY)))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StatisConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        statisDisposable = d;
                    }

                    @Override
                    public void onSuccess( StatisConfig setting ) {
                        UserManageObserver.statisConfig = setting;
                    }

                    @Override
                    public void onError( Throwable e ) {

                    }
                });

        userDao.getLocalUserFlowable()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<List<User>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests Integer.MAX_VALUE items so that backpressure never holds back
                        // later user emissions.
                        s.request(Integer.MAX_VALUE);
                        subscription = s;
                    }

                    @Override
                    public void onNext( List<User> userList) {
                        // A null or empty list means there is no stored user, so a fresh User
                        // becomes current.
                        if (userList == null || userList.size() == 0) {
                            UserManageObserver.user = new User();
                        } else {
                            UserManageObserver.user = userList.get(0);
                        }
                        AppConstants.Session.token = UserManageObserver.user.getToken();
                        // Example: an end time 10 minutes ahead sets a 600000 ms timer; an end
                        // time already past gives a negative delay, which Observable.timer treats
                        // as zero, so logout runs at once.
                        if (isLogin()) {
                            //启动令牌有效期计时器
                            scheduleExpiry(UserManageObserver.user.getEndToken() - System.currentTimeMillis());
                        }
                        Timber.e("onChaneg:%s", isLogin());
                        // Listeners are called on the main thread, in the order they were added.
                        if (listeners != null && listeners.size() > 0) {
                            for (UserChangeListener listener : listeners) {
                                listener.onChange(UserManageObserver.user);
                            }
                        }
                    }

                    @Override
                    public void onError( Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Keeps at most one expiry timer by disposing the previous one first; when the timer fires,
     * logout replaces the user and clears the session token.
     */
    private void scheduleExpiry(long delay) {
        disposeTimer();
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        logout();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        disposeTimer();
                    }

                    @Override
                    public void onComplete() {
                        disposeTimer();
                    }
                });
    }

    /**
     * Double-checked lock creates the instance once, passing the application context rather than
     * the caller's context.
     */
    public static UserManageObserver getInstance(Context context) {
        if (instance == null) {
            synchronized (UserManageObserver.class) {
                if (instance == null) {
                    instance = newInstance(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private static UserManageObserver newInstance(Context context) {
        return new UserManageObserver(context);
    }

    /**
     * Does nothing when no timer was started or the timer has already been disposed.
     */
    private void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Changes only the in-memory static value; nothing is written to the database.
     */
    public void setSetting(Setting setting) {
        UserManageObserver.setting = setting;
    }

    public void setStatisConfig(StatisConfig statisConfig) {
        UserManageObserver.statisConfig = statisConfig;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void connectListener() {
        Timber.e("connectListener");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void disconnectListener() {
        Timber.e("disconnectListener");
    }

    /**
     * A listener equal to one already held is ignored; if release set the list to null, a new list
     * is created here.
     */
    public void addListener(UserChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Expects the user stream to have been subscribed, since subscription is used without a null
     * check; the instance and the static values remain afterwards.
     */
    public void release() {
        subscription.cancel();
        listeners = null;
        if (settingDisposable != null && !settingDisposable.isDisposed()) {
            settingDisposable.dispose();
        }
        if (statisDisposable != null && !statisDisposable.isDisposed()) {
            statisDisposable.dispose();
        }
        disposeTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Timber.e("onDestroy");
        // Removes only Fragment or AppCompatActivity listeners whose lifecycle has reached
        // DESTROYED, using Iterator.remove so the list can change during the walk; other listener
        // types stay.
        if (listeners != null && listeners.size() > 0) {
            Iterator<UserChangeListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                UserChangeListener userChangeListener = iterator.next();
                Lifecycle lifecycle = null;
                if (userChangeListener instanceof Fragment) {
                    lifecycle = ( (Fragment) userChangeListener ).getLifecycle();
                } else if (userChangeListener instanceof AppCompatActivity) {
                    lifecycle = ( (AppCompatActivity) userChangeListener ).getLifecycle();
                }
                boolean remove = lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED;
                if (remove) {
                    iterator.remove();
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Timber.e("onResume");
        // Only the first PersonalCenterFragment listener receives the current user; other
        // listeners are not called here.
        if (listeners != null && listeners.size() > 0) {
            for (UserChangeListener listener : listeners) {
                if (listener instanceof PersonalCenterFragment) {
                    listener.onChange(user);
                    break;
                }
            }
        }
    }


    public Setting getSetting() {
        return setting;
    }

    public StatisConfig getStatisConfig() {
        return statisConfig;
    }

    public User getUser() {
        return user;
    }

    /**
     * The token is read from the current stored user, not from the argument. The argument receives
     * that token, its JWT expiry in milliseconds, the login flag and loca id 1, is inserted
     * through userDao and becomes current. A token that fails to parse logs out, a token without
     * an expiry changes nothing, and when not logged in the current user is returned as is.
     */
    public User refreshUser(User user) {
        if (isLogin()) {
            try {
                JWT jwt = new JWT(UserManageObserver.user.getToken());
                if (jwt.getExpiresAt() != null) {
                    AppConstants.Session.token = UserManageObserver.user.getToken();
                    final long tokenExp = TimeUtils.date2Millis(jwt.getExpiresAt());
                    user.setToken(AppConstants.Session.token);
                    user.setEndToken(tokenExp);
                    user.setLogin(true);
                    user.setLocaId(1);
                    userDao.insertUser(user);
                    UserManageObserver.user = user;
                }
            } catch (Exception e) {
                //token错误
                logout();
            }
        }
        return UserManageObserver.user;
    }

    /**
     * Reads only the stored login flag; token expiry is enforced separately by the timer.
     */
    public boolean isLogin() {
        return user.getLogin();
    }

    public boolean isVip() {
        // True only for a logged-in user whose vip state is 0 and whose non-empty vip expiry
        // string parses to a time after now.
        return getUser() != null && isLogin() && getUser().getVipState() == 0 && !TextUtils.isEmpty(getUser().getVipExpir()) && (TimeUtils.string2Millis(getUser().getVipExpir())) > System.currentTimeMillis();
    }

    /**
     * Same steps as refreshUser but using the supplied token; a JWT parse error logs out instead
     * of propagating.
     */
    public User loginWithToken(User user, String token) {
        try {
            JWT jwt = new JWT(token);
            if (jwt.getExpiresAt() != null) {
                AppConstants.Session.token = token;
                final long tokenExp = TimeUtils.date2Millis(jwt.getExpiresAt());
                user.setToken(AppConstants.Session.token);
                user.setEndToken(tokenExp);
                user.setLogin(true);
                user.setLocaId(1);
                userDao.insertUser(user);
                UserManageObserver.user = user;
            }
        } catch (Exception e) {
            //token错误
            logout();
        }
        return UserManageObserver.user;
    }

    /**
     * Overwrites the stored user with a fresh one and clears the session token; it calls no
     * listener itself and leaves the expiry timer as it is.
     */
    public void logout() {
        user = new User();
        AppConstants.Session.token = "";
        userDao.insertOrReplaceUser(user);
    }


    /**
     * Like logout, but it also calls onChange on the one listener that is this context object and
     * then removes all AgentWeb cookies.
     */
    public void logoutAndClearCookies(Context context) {
        user = new User();
        AppConstants.Session.token = "";
        userDao.insertOrReplaceUser(user);
        if (listeners != null && listeners.size() > 0) {
            for (UserChangeListener listener : listeners) {
                if (listener == context) {
                    listener.onChange(user);
                    break;
                }
            }
        }
        AgentWebConfig.removeAllCookies();
    }

    public interface UserChangeListener {
        void onChange(User user);
    }
}

/*
 * Holds the local user as LiveData read from the app database and keeps AppConstants.Session.token
 * in step with it. saveToken and refreshToken parse the token as a JWT, store its expiry in the
 * User as milliseconds, and save the record. Any parse failure falls back to logout, which blanks
 * the token, clears the login flag and removes web-view cookies.
 */
package mvp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.auth0.android.jwt.JWT;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.just.agentweb.AgentWebConfig;

import app.config.AppConstants;
import app.dao.UserDao;
import com.blankj.utilcode.util.TimeUtils;

public class UserViewModel extends AndroidViewModel {
    private LiveData<User> currentUser;
    private UserDao userDao;

    public UserViewModel(@NonNull Application application) {
        super(application);
        userDao = AppDatabase.getInstance(application).getUserDao();
        currentUser = userDao.getLocalUserLiveData();
    }

    public LiveData<User> getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedIn() {
        // Reads the LiveData's current value without observing it, so this returns false until a
        // user value has been delivered.
        return this.currentUser != null && this.currentUser.getValue() != null && this.currentUser.getValue().getLogin();
    }

    public void saveToken(User user, String certificate) {
        try {
            JWT token = new JWT(certificate);
            // A token without an expiry is ignored: nothing is stored, and the session token keeps
            // its previous value.
            if (token.getExpiresAt() != null) {
                AppConstants.Session.token = certificate;
                // The expiry Date becomes epoch milliseconds; for example, an expiry 3600 seconds
                // after the epoch is stored as 3600000.
                long expriesAt = TimeUtils.date2Millis(token.getExpiresAt());
                user.setToken(AppConstants.Session.token);
                user.setEndToken(expriesAt);
                user.setLogin(true);
                user.setLocaId(1);
                this.userDao.insertUser(user);
            }
        } catch (Exception e) {
            logout(user);
        }
    }

    public void logout(User user) {
        AppConstants.Session.token = "";
        user.setToken("");
        user.setLogin(false);
        this.userDao.insertOrReplaceUser(user);
        AgentWebConfig.removeAllCookies();
    }

    public void refreshToken(User user) {
        if (isLoggedIn()) {
            try {
                // Only the token already held by the current user is re-parsed. It is copied onto
                // the user argument, so passing a different User writes this token into that
                // record.
                JWT token = new JWT(this.currentUser.getValue().getToken());
                if (token.getExpiresAt() != null) {
                    AppConstants.Session.token = this.currentUser.getValue().getToken();
                    long expriesAt = TimeUtils.date2Millis(token.getExpiresAt());
                    user.setToken(AppConstants.Session.token);
                    user.setEndToken(expriesAt);
                    user.setLogin(true);
                    user.setLocaId(1);
                    this.userDao.insertUser(user);
                }
            } catch (Exception e) {
                logout(user);
            }
        }
    }

    public static class UserViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application application;

        public UserViewModelFactory(@NonNull Application application) {
            this.application = application;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new UserViewModel(application);
        }
    }

}

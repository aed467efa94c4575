package app.dao;

import androidx.lifecycle.LiveData;

import c.y.r0;
import c.y.y_2;

import com.lorberex.beautifultv.mvp.model.entity.User;

import io.reactivex.Flowable;

import java.util.List;

@c.y.b
public abstract class UserDao {

    /**
     * Every query here filters on locaId = 1. A user stored with any other locaId is neither
     * returned nor deleted.
     */
    @y_2("SELECT * FROM User WHERE locaId = 1")
    public abstract Flowable<List<User>> getLocalUserFlowable();

    @y_2("SELECT * FROM User WHERE locaId = 1")
    public abstract LiveData<User> getLocalUserLiveData();

    @c.y.r_2(onConflict = 1)
    public abstract void insertUser(User user);

    @r0(onConflict = 1)
    public abstract void insertOrReplaceUser(User user);

    @y_2("DELETE FROM User  WHERE locaId = 1")
    public abstract void deleteLocalUser();
}

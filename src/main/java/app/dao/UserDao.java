/*
 * Declares Room operations on the single local user row, the one whose locaId is 1: it can be read
 * as a Flowable list or as LiveData, written by insert or update, and removed by delete.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import androidx.room.Update;
import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.User;

import io.reactivex.Flowable;

import java.util.List;

@androidx.room.Dao
public abstract class UserDao {

    @Query("SELECT * FROM User WHERE locaId = 1")
    public abstract Flowable<List<User>> getLocalUserFlowable();

    @Query("SELECT * FROM User WHERE locaId = 1")
    public abstract LiveData<User> getLocalUserLiveData();

    /**
     * 1 is Room's REPLACE conflict strategy, so inserting a user whose key already exists replaces
     * that row.
     */
    @androidx.room.Insert(onConflict = 1)
    public abstract void insertUser(User user);

    @Update(onConflict = 1)
    public abstract void insertOrReplaceUser(User user);

    @Query("DELETE FROM User  WHERE locaId = 1")
    public abstract void deleteLocalUser();
}

/*
 * Declares Room access to the single Setting row with id 1: a replacing insert as a Completable, a
 * Maybe read, and a Completable delete.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorberex.beautifultv.mvp.model.entity.Setting;

import io.reactivex.Completable;
import io.reactivex.Maybe;

@Dao
public interface SettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Setting setting);


    @Query("SELECT * FROM Setting WHERE id = 1")
    Maybe<Setting> findSetting();

    @Query("DELETE FROM Setting WHERE id = 1")
    Completable deleteSetting();


}

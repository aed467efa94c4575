/*
 * Declares Room access to the navigation tables: one reactive read of the combined configuration,
 * plus writes that replace or clear rows.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lorberex.beautifultv.mvp.model.entity.Navconfig;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Navinfo;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface NavDao {

    @Transaction
    @Query("SELECT * FROM Navconfig where dbid=1")
    Maybe<Navigation> getNavigation();

    @Query("DELETE FROM Navinfo")
    void deleteAllNavinfo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNavinfos(List<Navinfo> navinfos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNavconfig(Navconfig navconfig);
}

package app.dao;

import com.lorberex.beautifultv.mvp.model.entity.Setting;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface SettingDao {
    /**
     * Completes empty, emitting nothing, when no Setting row has id 1.
     */
    Maybe<Setting> findSetting();

    Completable deleteSetting();

    Completable insert(Setting setting);
}

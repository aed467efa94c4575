package app.dao;

import c.y.y_2;

import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import io.reactivex.Maybe;

import java.util.List;

@c.y.b
public interface SubscribeDao {
    @c.y.r_2(onConflict = 1)
    void insertSubscribes(List<Subscribe> subscribes);

    @c.y.r_2(onConflict = 1)
    void insertSubscribe(Subscribe subscribes);

    /**
     * tab is a boolean here but is bound as 1 or 0. deleteSubscribesByTab takes an int for the
     * same column.
     */
    @y_2("SELECT * FROM Subscribe WHERE isTab = :tab order by sort " +" Limit :limit Offset :offset")
    Maybe<List<Subscribe>> getSubscribes(boolean tab, int limit, int offset);

    @y_2("DELETE FROM Subscribe WHERE isTab = :tab")
    void deleteSubscribesByTab(int tab);


}

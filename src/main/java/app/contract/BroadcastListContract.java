/*
 * Binds a broadcast list view, which needs only what RecyclerViewHost offers, to a model that
 * loads the Broadcast list for a channel.
 */
package app.contract;

import app.common.RecyclerViewHost;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;

import io.reactivex.Observable;

import java.util.List;

public interface BroadcastListContract {
    
    interface View2 extends RecyclerViewHost {

    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<List<Broadcast>>  getBroadcasts(String channel);
  
    }
}

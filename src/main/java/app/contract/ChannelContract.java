/*
 * Declares a channel screen. Model extends ArticleListContract.Model with calls for channel
 * listing, program listing and news cards. View2 receives a Channel to play, settings, watch
 * counts and a JSONArray subject template. listNewsCards and the inherited listTangramNews both
 * emit ArrayList<NewsWithTangram>.
 */
package app.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONArray;

public interface ChannelContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends com.jess.arms.mvp.IView {
        RecyclerView getRecyclerView();

        void onPlay(Channel channel);

        void setSetting(Setting mSetting);

        void setWatchCount(WatchCount item);

        /**
         * The template arrives as an org.json JSONArray with no typed entity, so the view must
         * read its structure itself.
         */
        void setSubjectTemplate(JSONArray subjectTemplate);//模块化
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends ArticleListContract.Model {


        /**
         *  获取频道列表
         * @param START
         * @return
         */
        Observable<TotalRows<Channel>> listChannels(int START, int NUM, String CataId, String needLogin,int channelId);


        /**
         *  获取节目列表
         * @param USER_ID
         * @return
         */
        Observable<ArrayList<ProgramWithChannel>> listPrograms(String CHANNELID, String TYPE, String USER_ID);
        //获取栏目数据

        Observable<ArrayList<NewsWithTangram>> listNewsCards(String USER_ID);
    }
}

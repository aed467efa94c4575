/*
 * Callbacks a video-on-demand player sends to its host; onPlay is overloaded for a VodList
 * position and for a channel with its index.
 */
package mvp.ui.listener;

import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.VodList;

public interface VodPlayerListener {

    void onChange(Channel channel);

    void onPlay(VodList vodList, int position);

    void onComplete(int channelType);

    void onPlay(Channel channel, int channelIndex);

    void onPlayPause();

    void onPlayStop();

    void killMyself();
}

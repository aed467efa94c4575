/*
 * Abstract base implementing both Tangram loader interfaces, so one object can serve a card's
 * single load and its paged loads; it also nests a listener contract.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

public abstract class IAsyncLoader implements AsyncLoader,AsyncPageLoader{
    public interface DramaListener {
        void setCommentCount(int count);

        void addCommenting(boolean src);

        void selectedVideo(VodVideo src, boolean isVideoPause);
    }
}

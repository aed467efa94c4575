package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

import com.widget.dynamic.cards.support.async.ItemLoader;
import com.widget.dynamic.cards.support.async.PagedLoader;

/**
 * One base type serves both loader contracts, so a single object can back either single-shot or
 * paged card loading.
 */
public abstract class IAsyncLoader implements ItemLoader,PagedLoader{
    public interface DramaListener {
        void setCommentCount(int count);

        void addCommenting(boolean src);

        void selectedVideo(VodVideo src, boolean isVideoPause);
    }
}

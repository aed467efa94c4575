/*
 * Forwards a RecyclerView's scroll-state changes and scroll offsets to every registered
 * IScrollListener, in registration order. The constructor attaches a single OnScrollListener to
 * the view, so a listener registered later receives every event from its registration on.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.support;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: RecyclerView下的业务卡片的滚动控制
 */

public class SampleScrollSupport {

    private RecyclerView recyclerView;

    /**
     * The ArrayList keeps registration order, which is the order in which listeners are called.
     */
    private List<IScrollListener> scrollListeners = new ArrayList<>();

    // 必须传入 RecyclerView, 通过 register 进行关注的 传入对象对滚动状态进行管理
    public SampleScrollSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                for (IScrollListener listener : scrollListeners) {
                    listener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                for (IScrollListener listener : scrollListeners) {
                    listener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    public void register(IScrollListener scrollListener) {
        // contains uses equals, so registering the same listener twice still calls it only once
        // per event.
        if (!this.scrollListeners.contains(scrollListener)) {
            this.scrollListeners.add(scrollListener);
        }
    }

    public interface IScrollListener {

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

    }
}

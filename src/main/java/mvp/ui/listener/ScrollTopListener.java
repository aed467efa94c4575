/*
 * Single no-argument callback, OnScrollTopRefresh, for handling a scroll-top refresh.
 */
package mvp.ui.listener;

public interface ScrollTopListener {

    void OnScrollTopRefresh();
}

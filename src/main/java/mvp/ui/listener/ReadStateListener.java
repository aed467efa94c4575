/*
 * Single no-argument callback asking the implementer to refresh its read state.
 */
package mvp.ui.listener;

public interface ReadStateListener {

    void refreshReadState();
}

/*
 * View contract for showing a VodVideo and revealing its play icon.
 */
package mvp.ui.listener;

import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

public interface VodVideoView {

    void setPlayIconVisible();

    void setVodVideo(VodVideo vodVideo);
}

/*
 * Backs the playlist view. Each row shows an item's title and description plus a state icon: the
 * current item shows as playing (animated equalizer with a red title), paused or idle, and every
 * other item shows as queued. getView delegates to MediaHolder.bindView, which asks the
 * PlaybackProvider whether the row's item is current and, if it is, maps the MediaControllerCompat
 * playback state to a STATE_ code. The last state drawn is cached in a view tag, so the icon is
 * replaced only when the state changes. The adapter's context must be an Activity because getView
 * casts it.
 */
package app.player.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welletix.musicplayer.R;

import java.util.ArrayList;

public class MediaListAdapter extends ArrayAdapter<MediaItem> {
    /**
     * Decides which item is the current one; the same provider is passed to every row binding.
     */
    private PlaybackProvider playbackProvider;
    private MediaControllerCompat mediaController;

    public MediaListAdapter(Context context, @NonNull PlaybackProvider playbackProvider,
                            @NonNull MediaControllerCompat mediaController) {
        super(context, R.layout.media_list_item, new ArrayList<MediaItem>());
        this.playbackProvider = playbackProvider;
        this.mediaController = mediaController;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        MediaItem item = getItem(position);
        return MediaHolder.bindView((Activity) getContext(),convertView, parent, item,
                playbackProvider, mediaController);
    }

    /**
     * 播放列表ViewHolder
     */
    public static class MediaHolder {
        public final static int STATE_INVALID = -1;
        public final static int STATE_IDLE = 0;
        public final static int STATE_QUEUED = 1;
        public final static int STATE_PAUSED = 2;
        public final static int STATE_PLAYING = 3;

        /**
         * Maps a holder state to a row icon. PLAYING gets a fresh equalizer animation that is
         * started before it is returned, PAUSED a static equalizer and QUEUED a play arrow. IDLE,
         * INVALID and any other value give null, which bindView turns into a hidden icon.
         */
        public static Drawable getStateDrawable(Context context, int state) {
            switch (state) {
                case STATE_PLAYING:
                    AnimationDrawable animation =
                            (AnimationDrawable) ContextCompat.getDrawable(context,
                                    R.drawable.ic_equalizer_white_36dp);
                    animation.start();
                    return animation;
                case STATE_PAUSED:
                    return ContextCompat.getDrawable(context,
                            R.drawable.ic_equalizer1_white_36dp);
                case STATE_QUEUED:
                    return ContextCompat.getDrawable(context,
                            R.drawable.ic_play_arrow_black_36dp);
                default:
                    return null;
            }
        }

        private static void prepare(Context context){

        }

        /**
         * Only the current item reflects the live controller state; every other row reports
         * queued, even when nothing is playing.
         */
        public static int resolveState(Activity activity, MediaItem mediaItem, PlaybackProvider playbackProvider,
                                        MediaControllerCompat mediaController) {
            if (playbackProvider.isCurrentItem(mediaItem)) {
                return getPlaybackState(mediaController);
            } else {
                return STATE_QUEUED;
            }
        }

        /**
         * A missing state or STATE_ERROR counts as idle, STATE_PLAYING counts as playing, and
         * every other framework state counts as paused. For example, STATE_STOPPED or
         * STATE_BUFFERING shows the paused equalizer.
         */
        public static int getPlaybackState(MediaControllerCompat mediaController) {
            PlaybackStateCompat pbState = mediaController.getPlaybackState();
            if (pbState == null ||
                    pbState.getState() == PlaybackStateCompat.STATE_ERROR) {
                return STATE_IDLE;
            } else if (pbState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                return STATE_PLAYING;
            } else {
                return STATE_PAUSED;
            }
        }

        public static View bindView(Activity activity,View view, ViewGroup parent, MediaItem data,
                                    @NonNull PlaybackProvider playbackProvider,
                                    @NonNull MediaControllerCompat mediaController) {
            MediaHolder holder;
            // Freshly inflated rows start at STATE_INVALID, which never equals a resolved state,
            // so a new row always gets its icon set.
            Integer lastState = STATE_INVALID;
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.media_list_item,
                        parent, false);
                holder = new MediaHolder();
                holder.stateIcon = view.findViewById(R.id.play_eq);
                holder.titleView = view.findViewById(R.id.title);
                holder.descriptionView = view.findViewById(R.id.description);
                view.setTag(holder);
            } else {
                holder = (MediaHolder) view.getTag();
                // Reads the state this recycled view last displayed; a null here is treated below
                // as a change.
                lastState = (Integer) view.getTag(R.id.tag_mediaitem_state_cache);
            }
            holder.titleView.setText(data.getTitle());
            holder.descriptionView.setText(data.getDescription());

            int state = resolveState(activity, data, playbackProvider, mediaController);

            // Skips rebuilding the drawable when the row already shows this state, so a running
            // equalizer animation is not restarted on every rebind. The icon depends only on the
            // state, so a view recycled for a different item in the same state can keep it.
            if (lastState == null || lastState != state) {
                Drawable stateDrawable = getStateDrawable(activity, state);
                if (stateDrawable != null) {
                    holder.stateIcon.setImageDrawable(stateDrawable);
                    holder.stateIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.stateIcon.setVisibility(View.GONE);
                }
                // Records the state just drawn so the next bind of this view can compare against
                // it.
                view.setTag(R.id.tag_mediaitem_state_cache, state);
            }
            // The title colour is set on every bind, not only on state changes, because a recycled
            // row may still carry the playing colour from another item.
            if (state == STATE_PLAYING) {
                holder.titleView.setTextColor(Color.parseColor("#F4342F"));
            } else {
                holder.titleView.setTextColor(Color.parseColor("#000000"));
            }
            return view;
        }

        private ImageView stateIcon;
        private TextView titleView;
        private TextView descriptionView;
    }
}

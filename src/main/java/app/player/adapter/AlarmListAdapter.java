/*
 * Backs a single-choice list of alarm media items, where each row shows the item's label and a
 * checked or unchecked radio icon driven by its enabled flag. setCheckedPosition rewrites those
 * flags so at most one item is enabled and asks the list to redraw. AlarmHolder then rebinds each
 * row, reusing inflated rows through their view tag.
 */
package app.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welletix.musicplayer.R;
import com.welletix.musicplayer2.Player.AlarmMediaItem;

import java.util.ArrayList;

public class AlarmListAdapter extends ArrayAdapter<AlarmMediaItem> {

    public AlarmListAdapter(@NonNull Context context) {
        super(context, R.layout.media_list_item, new ArrayList<>());
    }

    /**
     * Enables only the item at checkedPosition and disables all others, skipping null items. A
     * position outside 0 to getCount()-1, such as -1, clears every flag. notifyDataSetChanged
     * makes the list redraw the icons.
     */
    public void setCheckedPosition(int checkedPosition) {
        for (int i = 0; i < getCount(); i++) {
            AlarmMediaItem item = getItem(i);
            if (item == null) {
                continue;
            }
            item.enabled = i == checkedPosition;
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AlarmMediaItem item = getItem(position);
        return AlarmHolder.bindView(this.getContext(), convertView, parent, item);
    }

    public static class AlarmHolder {
        /**
         * Inflates the row and caches its views in a holder stored as the view's tag, so
         * findViewById runs only once per row view and recycled rows reuse the holder. item must
         * be non-null because its fields are read directly.
         */
        public static View bindView(Context context, View view, ViewGroup parent, AlarmMediaItem item) {
            AlarmHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.media_list_alarm_item, parent, false);
                holder = new AlarmHolder();
                holder.checkedIcon = view.findViewById(R.id.mChecked);
                holder.titleView = view.findViewById(R.id.mTitle);
                view.setTag(holder);
            } else {
                holder = (AlarmHolder) view.getTag();
            }
            if (item.enabled) {
                holder.checkedIcon.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
            } else {
                holder.checkedIcon.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
            holder.titleView.setText(item.label);
            return view;
        }
        public AppCompatImageView checkedIcon;
        public AppCompatTextView titleView;
    }
}

/*
 * Shows MediaItem entries in the platform's one-line list row, with the row's text set to the
 * entry's title or, failing that, its subtitle.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Plain list adapter of media entries (AdapterFactory.createAdapter): one text row per item
 * showing its title, or its subtitle when the title is empty.
 */
public class MediaAdapter extends ArrayAdapter<MediaItem> {

    public MediaAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the simple_list_item_1 row and fills text1 with the
        // item's toString, which is overwritten below.
        View view = super.getView(position, convertView, parent);
        MediaItem item = getItem(position);
        TextView text = view.findViewById(android.R.id.text1);
        if (item != null && text != null) {
            String title = item.getTitle();
            // A null or empty title falls back to the subtitle, which may itself be null.
            text.setText(title != null && !title.isEmpty() ? title : item.getSubtitle());
        }
        return view;
    }
}

/*
 * RecyclerView view holder that looks up each child view by id once and caches it in a
 * SparseArray. The typed getters and the chainable setters all go through the same cache.
 */
package ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {


    private SparseArray<View> views;


    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findCachedView(int id) {
        // A lookup that finds nothing stores null, which reads back as a miss, so an absent id is
        // searched again on every call.
        T v = (T) views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }

    public Button getButton(int viewId) {
        // The cast throws ClassCastException if the id names a view of another type.
        return (Button) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public View getView(int id) {
        return this.findCachedView(id);
    }


    public CommonViewHolder setBackgroundResource2(int viewId, int backgroundRes) {
        View view = findCachedView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public CommonViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = this.findCachedView(viewId);
        view.setOnClickListener(listener);
        return this;
    }


    /**
     * Returns this so calls can be chained, for example setText2(a, s).setOnClickListener2(b, l).
     * The cast inside findCachedView requires the id to name a TextView.
     */
    public CommonViewHolder setText2(int viewId, String text) {
        TextView view = this.findCachedView(viewId);
        view.setText(text);
        return this;
    }
}

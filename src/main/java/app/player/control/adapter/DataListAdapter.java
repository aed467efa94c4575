/*
 * Base list adapter that keeps a list of T and leaves getView to subclasses. addItems and
 * replaceItems change the list and then call notifyDataSetChanged. clearItems empties it without
 * notifying. Item ids are simply positions.
 */
package app.player.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<T> items;

    public DataListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Keeps the caller's list object itself, so changes made to it outside are seen here. A null
     * list makes getCount return 0 and getItem return null.
     */
    public DataListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * No notifyDataSetChanged here. The view refreshes on a later notify, such as the one
     * replaceItems sends after refilling.
     */
    public void clearItems() {
        this.items.clear();
    }

    public void replaceItems(List<T> items) {
        this.clearItems();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return this.items;
    }

    public int getCount() {
        return items == null ? 0 : this.items.size();
    }

    public Object getItem(int arg0) {
        return items == null ? null : this.items.get(arg0);
    }

    /**
     * The position doubles as the id.
     */
    public long getItemId(int arg0) {
        return arg0;
    }
}

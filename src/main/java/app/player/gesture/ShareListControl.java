/*
 * Shows a grid of share targets in a panel that animates in and out. The items are given once
 * through setShareItems, which creates the adapter. For each cell the adapter reads that same
 * list, using the item's position value as an image resource and its title as the label. Tapping a
 * cell starts the hide animation and then forwards the click to the registered ItemClickListener.
 * When the animation ends, the panel and the controller root become GONE and the controller's
 * share and controls flags are cleared.
 */
package app.player.gesture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

import app.media.api.TitledItem;
import app.player.listener2.ItemClickListener;

import java.util.List;

/**
 * 分享面板
 */
public class ShareListControl implements AdapterView.OnItemClickListener {
    private Context context;
    private View panel;
    private GridView gridView;
    private Animation showAnim;
    private Animation hideAnim;
    private LayoutInflater inflater;
    private ShareAdapter adapter;

    private List<TitledItem> shareItems;

    private ItemClickListener clickListener;
    private ControlBarViewControl callback;

    public ShareListControl(Context context, View panel, ControlBarViewControl callback) {
        this.context = context;
        this.panel = panel;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

        findViews();
        bindListeners();
    }

    private void findViews() {
        gridView = (GridView) panel.findViewById(R.id.gridView);
    }

    private void setupAdapter() {
        // With no items the grid gets no adapter and shows nothing.
        if (shareItems != null) {
            adapter = new ShareAdapter();
            gridView.setAdapter(adapter);
        }
    }

    private void bindListeners() {
        gridView.setOnItemClickListener(this);

        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                panel.setVisibility(View.GONE);
                callback.setRootVisibility(View.GONE);
                callback.shareVisible = false;
                callback.controlsVisible = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void hidePanel() {
        if (panel.getVisibility() != View.VISIBLE)
            return;
        hideAnim.reset();
        panel.startAnimation(hideAnim);
    }

    public void setShareItems(List<TitledItem> items) {
        // Only a call made while shareItems is unset takes effect. Once a non-null list is stored,
        // later lists are ignored; a null argument leaves it unset, so a later call can still
        // supply items.
        if (this.shareItems == null) {
            this.shareItems = items;
            setupAdapter();
        }
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showPanel() {
        panel.setVisibility(View.VISIBLE);
        panel.startAnimation(showAnim);
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The hide starts before the click is forwarded, so the listener runs while the panel
        // slides out; with no listener the tap only closes the panel.
        hidePanel();
        if (clickListener != null)
            clickListener.onItemClick(adapterView, view, i, l);
        SensorsDataAutoTrackHelper.trackListView(adapterView,view,i);
    }

    public class ShareAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shareItems.size();
        }

        @Override
        public Object getItem(int position) {
            return shareItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled cells keep their ViewHolder in the tag, so findViewById runs only when a
            // cell is first inflated.
            if (view == null) {
                view = inflater.inflate(R.layout.share_item, null);
                holder = new ViewHolder();
                holder.iconView = (ImageView) view.findViewById(R.id.share_img);
                holder.titleView = (TextView) view.findViewById(R.id.share_tv_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The item's getPosition value is used as the drawable resource id for the icon.
            holder.iconView.setImageResource(shareItems.get(i).getPosition());
            holder.titleView.setText(shareItems.get(i).getTitle());
            return view;
        }
        public class ViewHolder {
            public ImageView iconView;
            public TextView titleView;
        }
    }

    public static View getPanel(ShareListControl shareListControl) {
        return shareListControl.panel;
    }

    public static ControlBarViewControl getCallback(ShareListControl shareListControl) {
        return shareListControl.callback;
    }

    public static List getShareItems(ShareListControl shareListControl) {
        return shareListControl.shareItems;
    }

    public static LayoutInflater getInflater(ShareListControl shareListControl) {
        return shareListControl.inflater;
    }
}

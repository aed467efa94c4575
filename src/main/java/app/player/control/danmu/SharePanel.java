/*
 * Shows a grid of share targets built from a TitledItem list, sliding in and out with animations.
 * setItems installs the list and its adapter only once; later calls are ignored while a list is
 * held. A tapped item first starts the hide animation and then forwards the click to the
 * registered ItemClickListener. The end of the hide animation hides the controller's root and
 * clears its shareLayerShowing and controlsShowing flags.
 */
package app.player.control.danmu;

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

public class SharePanel  implements AdapterView.OnItemClickListener {
    private Context context;
    private ControlBarViewControl listener;
    private View root;

    private GridView gridView;

    private ItemClickListener itemListener;
    /**
     * Held once set; the adapter reads it directly, so its size and order decide what the grid
     * shows.
     */
    private List<TitledItem> items;
    private ShareAdapter adapter;

    private Animation showAnim, hideAnim;
    private LayoutInflater inflater;


    public static View getRoot(SharePanel sharePanel){
        return sharePanel.root;
    }
    public static ControlBarViewControl getListener(SharePanel sharePanel){
        return sharePanel.listener;
    }

    public static List getItems(SharePanel sharePanel) {
        return sharePanel.items;
    }

    public static LayoutInflater getInflater(SharePanel sharePanel){
        return sharePanel.inflater;
    }

    public SharePanel(Context context, View root, ControlBarViewControl controlBarViewControl) {
        this.context = context;
        this.root = root;
        this.listener = controlBarViewControl;
        this.inflater = LayoutInflater.from(context);
        this.showAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
        this.hideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);
        findViews();
        bindListeners();
    }

    private void findViews() {
        gridView = (GridView) root.findViewById(R.id.gridView);
    }

    /**
     * Without items no adapter is created and the grid stays empty.
     */
    private void setupAdapter() {
        if (items != null) {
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
                // Runs only after the animation completes, so the controller sees the panel as
                // showing until then.
                getRoot(SharePanel.this).setVisibility(View.GONE);
                getListener(SharePanel.this).setRootVisibility(View.GONE);
                getListener(SharePanel.this).shareLayerShowing = false;
                getListener(SharePanel.this).controlsShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void hide(){
        // Skips hiding a panel that is not visible, so the end callback does not clear the
        // controller's flags a second time.
        if (root.getVisibility() != View.VISIBLE)return;
        hideAnim.reset();
        root.startAnimation(hideAnim);
    }

    public void setItems(List<TitledItem> items) {
        // The first non-null list wins; passing null leaves the field null, so a later call can
        // still install a list.
        if (this.items != null)return;
        this.items = items;
        setupAdapter();
    }

    public void setItemListener(ItemClickListener itemListener){
        this.itemListener = itemListener;
    }

    public void show(){
        root.setVisibility(View.VISIBLE);
        // The show animation is started without a reset, unlike hide.
        root.startAnimation(showAnim);
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Hides before forwarding so the panel starts animating out regardless of what the
        // listener does.
        hide();
        if (itemListener != null){
            itemListener.onItemClick(adapterView, view, position, l);
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

   public class ShareAdapter extends BaseAdapter{
        private ShareAdapter(){}
        @Override
        public int getCount() {
            return getItems(SharePanel.this).size();
        }

        @Override
        public Object getItem(int position) {
            return getItems(SharePanel.this).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows carry their holder in the view tag, so findViewById runs only when a
            // row is first inflated.
            ItemHolder holder = null;
            if (convertView == null){
                convertView = getInflater(SharePanel.this).inflate(R.layout.share_item,null);
                holder = new ItemHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.share_img);
                holder.title = (TextView) convertView.findViewById(R.id.share_tv_content);
                convertView.setTag(holder);
            }else {
                holder = (ItemHolder) convertView.getTag();
            }
            // The value returned by getPosition is used directly as a drawable resource id.
            holder.icon.setImageResource(((TitledItem)getItems(SharePanel.this).get(position)).getPosition());
            holder.title.setText(((TitledItem)getItems(SharePanel.this).get(position)).getTitle());
            return convertView;
        }

        public class ItemHolder{
            public TextView title;
            public ImageView icon;
        }
    }
}

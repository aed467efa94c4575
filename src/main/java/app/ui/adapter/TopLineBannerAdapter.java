/*
 * Binds TopLineItem entries to carousel pages that each show two headline rows. onCreateHolder
 * inflates item_top_line, and the holder finds both text views once. onBindView fills each row
 * from its own sub-item. Tapping a row opens that sub-item through SampleClickSupport.launch and
 * records the tap with SensorsDataAutoTrackHelper. The rows are handled independently, so one row
 * can be blank while the other is live.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.TopLineItem;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineBannerAdapter extends BannerAdapter<TopLineItem, TopLineBannerAdapter.TopLineViewHolder> {
    public TopLineBannerAdapter(List<TopLineItem> datas) {
        super(datas);
    }

    @Override
    public TopLineViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineViewHolder(BannerUtils.getView(parent, R.layout.item_top_line));
    }

    @Override
    public void onBindView(TopLineViewHolder holder, TopLineItem item, int position, int size) {
        // When an item is null, its view's text and click listener are cleared in this bind.
        if (item.getTopItem() != null) {
            holder.topItemView.setText(item.getTopItem().getTitle());
            holder.topItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // getTopItem is called again when tapped rather than taken from bind time.
                    SampleClickSupport.launch(v.getContext(), item.getTopItem());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // The text and the listener are both reset because holders are recycled. Without this,
            // a page reused from an entry that had a top item would still show and open that old
            // headline.
            holder.topItemView.setText(null);
            holder.topItemView.setOnClickListener(null);
        }
        // The bottom row follows the same rule as the top row, checked on its own.
        if (item.getBottomItem() != null) {
            holder.bottomItemView.setText(item.getBottomItem().getTitle());
            holder.bottomItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SampleClickSupport.launch(v.getContext(), item.getBottomItem());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.bottomItemView.setText(null);
            holder.bottomItemView.setOnClickListener(null);
        }

    }

    public static class TopLineViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView topItemView;
        public AppCompatTextView bottomItemView;

        public TopLineViewHolder(@NonNull View view) {
            super(view);
            // item1 holds the top row and item2 the bottom row. Swapping these ids would swap
            // which headline each tap opens.
            topItemView = view.findViewById(R.id.item1);
            bottomItemView = view.findViewById(R.id.item2);
        }
    }
}

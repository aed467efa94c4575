/*
 * Shows search suggestions and history in several row layouts keyed by item type. convert binds
 * text only for types 3, 5, 4 and any unknown type, by constructing a throwaway holder around the
 * row's view whose constructor sets the title. Types 0, 1 and 2 bind nothing here.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.View;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.SearchItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {
    public SearchAdapter() {
        super(null);
        addItemType(0, R.layout.item_search_text);
        addItemType(1, R.layout.item_search_img);
        addItemType(2, R.layout.item_search_video);
        addItemType(3, R.layout.item_search_delete);
        // Types 3 and 5 share the delete layout and differ only in the title text their holders
        // set.
        addItemType(5, R.layout.item_search_delete);
        addItemType(4, R.layout.item_search);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchItem item) {
        switch (helper.getItemViewType()) {
            case 0:
            case 1:
            case 2:

                break;
            case 3:
                // The holder object is not kept. Building it is what writes the text into the
                // recycled view.
                new ClearHistoryHolder(helper.itemView, item);

                break;
            case 5:
                new ClearAllHistoryHolder(helper.itemView, item);
                break;
            case 4:
            default:
                new SearchItemHolder(helper.itemView, item);
                helper.addOnClickListener(R.id.mClose);
                break;
        }

    }

    public class SearchItemHolder extends BaseViewHolder {
        public SearchItem item;

        public SearchItemHolder(View itemView, SearchItem item) {
            super(itemView);
            // setAdapter links this holder to the adapter, so addOnClickListener in the
            // constructor can route the close click to the adapter.
            setAdapter(SearchAdapter.this);
            this.item = item;
            setText(R.id.mTitle, item.title);
            addOnClickListener(R.id.mClose);
        }
    }

    public class ClearAllHistoryHolder extends BaseViewHolder {
        public SearchItem item;

        public ClearAllHistoryHolder(View itemView, SearchItem item) {
            super(itemView);
            setAdapter(SearchAdapter.this);
            this.item = item;
            setText(R.id.mTitle, "全部搜索记录");
        }
    }

    public class ClearHistoryHolder extends BaseViewHolder {
        public SearchItem item;

        public ClearHistoryHolder(View itemView, SearchItem item) {
            super(itemView);
            setAdapter(SearchAdapter.this);
            this.item = item;
            setText(R.id.mTitle, "清除搜索记录");
        }
    }
}

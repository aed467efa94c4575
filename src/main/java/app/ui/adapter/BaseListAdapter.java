/*
 * A generic RecyclerView adapter base. Subclasses supply a layout id per view type and fill each
 * CommonViewHolder in convertItem. This class owns the list, the inflation and the optional click
 * and long-click wiring. The list passed in is kept by reference, so add, removeItem and setItems
 * change the caller's list. Listeners must be set before holders are created, because
 * onCreateViewHolder attaches a handler only if a listener is present at that moment.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import ui.holder.CommonViewHolder;

/**
 * description: 通用RecyclerViewAdapter
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

	private List<T> items;
	private final Context context;
	private LayoutInflater inflater;
	private OnItemClickListener itemClickListener;
	private OnItemLongClickListener itemLongClickListener;

	public BaseListAdapter(Context context, List<T> items) {
		// A null list becomes a new empty ArrayList, so getItemCount and binding never hit null. A
		// non-null list is used as is, so outside changes to it are reflected here without any
		// notify call.
		this.items = items == null ? new ArrayList<T>() : items;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 新增一条数据
	 */
	public void add(int position, T item) {
		// position must lie between 0 and size inclusive; otherwise the list throws before the
		// notify. An unmodifiable list also throws here.
		items.add(position, item);
		notifyItemInserted(position);
	}

	/**
	 * 移除一条数据
	 */
	public void removeItem(int position) {
		// The notify runs only after the removal succeeds. Later items shift down by one: removing
		// position 2 from five items moves the old item 3 to position 2.
		items.remove(position);
		notifyItemRemoved(position);
	}

	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * 具体布局实现
	 */
	public abstract void convertItem(CommonViewHolder holder, int position, T item);

	/**
	 * 布局 id
	 */
	public abstract int getItemLayoutId(int viewType);

	@Override
	public void onBindViewHolder(CommonViewHolder holder, int position) {
		convertItem(holder, position, items.get(position));
	}

	@Override
	public CommonViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		final CommonViewHolder viewHolder = new CommonViewHolder(
				context, inflater.inflate(getItemLayoutId(viewType), parent, false)
		);
		// The listener is checked only here, at creation time. A listener set after some holders
		// exist reaches only holders created afterwards.
		if (itemClickListener != null) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View view) {
					// getLayoutPosition is read at click time rather than captured at creation, so
					// the reported position follows the holder as it is rebound to other items.
					itemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}
		if (itemLongClickListener != null) {
			viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					itemLongClickListener.onItemLongClick(viewHolder.itemView, viewHolder.getLayoutPosition());
					// Returning true consumes the long press, so no ordinary click fires after it.
					return true;
				}
			});
		}
		return viewHolder;
	}

	/**
	 * 设置新数据集合,并刷新界面
	 */
	public void setItems(List<T> items) {
		this.items = items == null ? new ArrayList<T>() : items;
		// Replaces the whole list and redraws every row without item animations, unlike add and
		// removeItem.
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		this.itemLongClickListener = listener;
	}


	public interface OnItemClickListener {
		/**
		 * Callback method to be invoked when an item in this RecyclerView has
		 * been clicked.
		 *
		 * @param itemView The itemView within the RecyclerView that was clicked
		 * @param position The position of the view in the adapter.
		 */
		void onItemClick(View itemView, int position);
	}

	public interface OnItemLongClickListener { // 长按 回调
		void onItemLongClick(View itemView, int position);
	}
}

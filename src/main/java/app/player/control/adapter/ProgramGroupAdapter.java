/*
 * Expandable-list adapter over a list of maps. In each map the key is a group title and the value
 * is the list of MusicItem children under it. buildGroups runs once in the constructor and records
 * each map's first key, so group i is looked up in map i by that title. Group rows are inflated
 * from program_group_item and reuse a ViewHolder stored as the view's tag. Child rows are left to
 * subclasses.
 */
package app.player.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixnevex.cloud.ijkplayer.R;

import player.ads.ViewHolder;
import app.media.api.MusicItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ProgramGroupAdapter extends BaseExpandableListAdapter {
	private List<String> groups = new ArrayList<String>();
	private ArrayList<HashMap<String, List<? extends MusicItem>>> data;
	private Context context;
	private Iterator<String> keyIterator;

	/**
	 * The data list is kept by reference, but group titles are read only here. Keys added to the
	 * maps later do not become titles.
	 */
	public ProgramGroupAdapter(Context context, ArrayList<HashMap<String, List<? extends MusicItem>>> data) {
		this.context = context;
		this.data = data;
		buildGroups();
	}

	// each map's first key is the group title
	private void buildGroups() {
		for (int i = 0; i < data.size(); i++) {
			// HashMap iteration order is unspecified, so this reliably picks the title only when a
			// map holds a single key. An empty map adds no title.
			keyIterator = data.get(i).keySet().iterator();
			if (keyIterator.hasNext()) {
				String key = keyIterator.next();
				groups.add(key);
			}
		}
	}

	@Override
	public MusicItem getChild(int groupPosition, int childPosition) {
		// Finds group i's child list by using its title as the key into map i, then indexes into
		// that list.
		return data.get(groupPosition).get(getGroup(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Counts the children with the same title lookup that getChild uses.
		return data.get(groupPosition).get(groups.get(groupPosition).toString()).size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return groups.get(groupPosition).toString();
	}

	@Override
	public int getGroupCount() {
		// Counts the maps, not the collected titles.
		return data.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and given a ViewHolder only when no recycled view is passed in.
		// Recycled rows reuse the holder from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.program_group_item, null);
			holder = new ViewHolder();
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String time = getGroup(groupPosition);
		holder.timeText.setText(time);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, matching getGroupId and getChildId.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}

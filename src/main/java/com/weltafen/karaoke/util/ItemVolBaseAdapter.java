/*
 * Fills a list view with songs in item_vol_activity rows, each showing a song's code and name. The
 * list view sizes itself through getCount and builds rows through getView, which recycles rows
 * passed back by the list view. Both methods read the list handed to the constructor.
 */
package com.weltafen.karaoke.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltafen.karaoke.provider.ListKraokeEntity;
import com.weltafen.karaokemusic.ui.R;

import java.util.ArrayList;

public class ItemVolBaseAdapter extends BaseAdapter {
	
	
	/**
	 * This adapter's own list, so each screen's adapter shows the songs it was given.
	 */
	private ArrayList<ListKraokeEntity> itemsongsList;
	private LayoutInflater l_Inflater;	
	public ItemVolBaseAdapter(Context context, ArrayList<ListKraokeEntity> results) {
		// The reference is kept, not copied, so changes the caller makes to its list change the
		// rows shown here.
		itemsongsList = results;
		l_Inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return itemsongsList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemsongsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The index doubles as the ID, so IDs are not stable when entries move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_vol_activity, null);
			holder = new ViewHolder();
			holder.txt_itemId = (TextView) convertView.findViewById(R.id.vol_songs_id);
			holder.txt_itemName = (TextView) convertView.findViewById(R.id.vol_songs_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A position outside the list's bounds makes ArrayList.get throw
		// IndexOutOfBoundsException.
		holder.txt_itemId.setText(itemsongsList.get(position).getMASO_SONGS());
		holder.txt_itemName.setText(itemsongsList.get(position).getName_songs());
		return convertView;
	}
	
	static class ViewHolder {
		TextView txt_itemId;
		TextView txt_itemName;
	}



	

}

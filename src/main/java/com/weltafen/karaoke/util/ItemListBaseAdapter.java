/*
 * Fills a list view with songs, one item_songs_view row per entry showing its code and name.
 * getCount sizes the list from the stored list, and getView binds each visible position. getView
 * reuses a recycled row when the list view passes one in, or else inflates a new row.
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

public class ItemListBaseAdapter extends BaseAdapter {
	
	
	/**
	 * This adapter's own list, so each screen's adapter shows the songs it was given.
	 */
	private ArrayList<ListKraokeEntity> itemsongsList;
	private LayoutInflater l_Inflater;	
	public ItemListBaseAdapter(Context context, ArrayList<ListKraokeEntity> results) {
		// The adapter keeps the caller's list reference, so edits made through it show up here
		// too.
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
		// IDs are just row indexes; removing entry 0 of three turns the old ID 2 into ID 1.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// New rows pay for inflation and two findViewById calls once; the holder tag lets recycled
		// rows skip both.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_songs_view, null);
			holder = new ViewHolder();
			holder.txt_itemId = (TextView) convertView.findViewById(R.id.songs_id);
			holder.txt_itemName = (TextView) convertView.findViewById(R.id.songs_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txt_itemId.setText(itemsongsList.get(position).getMASO_SONGS());
		holder.txt_itemName.setText(itemsongsList.get(position).getName_songs());
		return convertView;
	}
	
	static class ViewHolder {
		TextView txt_itemId;
		TextView txt_itemName;
	}



	

}

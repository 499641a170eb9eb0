/*
 * Fills a list view with favorite songs, one row per entry showing its code and name. The list
 * view asks getCount for the size, then calls getView for each visible position. getView reuses
 * recycled rows and reads from the list the constructor stored.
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

public class ItemFavoritesAdapter extends BaseAdapter {
	
	
	/**
	 * This adapter's own list, so each screen's adapter shows the songs it was given.
	 */
	private ArrayList<ListKraokeEntity> itemsongsList;
	private LayoutInflater l_Inflater;	
	public ItemFavoritesAdapter(Context context, ArrayList<ListKraokeEntity> results) {
		// Stores the caller's list itself, not a copy, so later changes to that list change what
		// the adapter reports.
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
		// The position serves as the ID, so IDs shift when earlier entries are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already holds its ViewHolder as a tag, so only new rows inflate the
		// layout and look up views.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_songs_favorites_view, null);
			holder = new ViewHolder();
			holder.txt_itemId = (TextView) convertView.findViewById(R.id.songs_favorite_id);
			holder.txt_itemName = (TextView) convertView.findViewById(R.id.songs_favorite_name);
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

/*
 * Shows the songs marked as favorites and lets the user open or remove each one. load queries
 * getalllistsong_favorites, maps the rows to ListKraokeEntity objects and binds them to the list;
 * it runs in onCreate, again in onResume, from the refresh button, and after a delete. Tapping a
 * row stores its id in Songs_id and opens an option dialog. The Detail choice starts
 * KaraokeSongsDetail, while Delete sets the song's favorite flag to "0" through Updatelistkaraoke
 * and reloads the list.
 */
package com.weltafen.karaoke.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaoke.provider.ListKraokeEntity;
import com.weltafen.karaoke.util.ItemFavoritesAdapter;
import com.weltafen.karaokemusic.ui.R;

import java.util.ArrayList;

public class KaraokeListFavoritesActivity extends Activity {

	SQLiteDatabase mDb;
	MyListKaraokeDatabase dbHelper;
	ImageButton btnrefresh;

	/**
	 * Id of the last tapped row; SingleChoice sets it before showing the dialog, and the dialog's
	 * handler reads it when an option is picked.
	 */
	private String Songs_id;
	Cursor mCursor;

	/* ArrayList */
	ArrayList<ListKraokeEntity> songsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karaoke_list_favorites_activity);

		btnrefresh = (ImageButton) findViewById(R.id.imgbtndetailrefresh);
		// On first launch onResume also calls load, so the favorites query runs twice before the
		// screen is shown.
		load();
		btnrefresh.setOnClickListener(onclick);
	}

	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			load();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here picks up changes made in KaraokeSongsDetail, which can be started from
		// this tab and from the other list tabs.
		load();
	}

	/**
	 * Each call builds a new adapter and a new item-click listener for the listfavorites ListView.
	 */
	private void load() {
		songsList = GetSearchResults();
		final ListView lv1 = (ListView) findViewById(R.id.listfavorites);
		lv1.setAdapter(new ItemFavoritesAdapter(this, songsList));

		/******************** On selecting single List-item *******************/
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				ListKraokeEntity obj_itemDetails = (ListKraokeEntity) lv1.getItemAtPosition(position);

				SingleChoice(obj_itemDetails.get_id(), obj_itemDetails.getName_songs());
			}
		});
	}

	private void SingleChoice(String songs_id, String songs_name) {
		Songs_id = songs_id;
		// Position in this array is what the dialog passes as which: 0 is Detail, 1 is Delete and
		// 2 is Close.
		final CharSequence[] selectOption = { "Detail", "Delete", "Close" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Option");
		builder.setIcon(R.drawable.iconmenu);
		builder.setItems(selectOption, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// Identity comparison works only because these labels are the same interned string
				// literals held in selectOption. Labels built at runtime, such as from resources,
				// would match no branch.
				if (selectOption[which] == "Detail") {
					Intent i = new Intent(KaraokeListFavoritesActivity.this, KaraokeSongsDetail.class);
					i.putExtra("songs_id", Songs_id);
					startActivity(i);
					dialog.dismiss();
				}
				if (selectOption[which] == "Delete") {
					DeleteListFavorites(Songs_id);
					dialog.dismiss();
					// The list is reloaded after the update so the shown favorites reflect the
					// changed flag.
					load();
				}
				
				if (selectOption[which] == "Close") {
					dialog.dismiss();
				}
			}

		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/***************************************************
	 * Methods for searching list of suggestions
	 ***************************************************/
	private ArrayList<ListKraokeEntity> GetSearchResults() {
		ArrayList<ListKraokeEntity> results = new ArrayList<ListKraokeEntity>();

		try {
			dbHelper = new MyListKaraokeDatabase(KaraokeListFavoritesActivity.this);
			// Unlike the search tabs, this query takes no argument, so the list holds every row
			// the helper returns.
			mCursor = dbHelper.getalllistsong_favorites();

			if (mCursor.getCount() > 0) {
				if (mCursor.moveToFirst()) {
					do {
						ListKraokeEntity item_details = new ListKraokeEntity();
						String id = mCursor.getString(mCursor.getColumnIndex("_id"));
						String maso = mCursor.getString(mCursor.getColumnIndex("listsongs_id"));
						String songs_name = mCursor.getString(mCursor.getColumnIndex("listsongs_name"));

						item_details.set_id(id);
						item_details.setMASO_SONGS(maso);
						item_details.setName_songs(songs_name);

						results.add(item_details);

					} while (mCursor.moveToNext());
				}
			} else {
				results.clear();
			}
			mCursor.close();

		} catch (Exception e) {
			// On any exception the caller gets null rather than an empty list.
			results = null;
		}

		return results;
	}

	/**
	 * Builds an entity that carries only the row id and a favorite value of "0", then hands it to
	 * Updatelistkaraoke; the success toast appears only if no exception is thrown.
	 */
	private void DeleteListFavorites(String songs_id) {
		ListKraokeEntity list = new ListKraokeEntity();

		list.setFavorite("0");
		list.set_id(songs_id);
		try {
			MyListKaraokeDatabase db = new MyListKaraokeDatabase(KaraokeListFavoritesActivity.this);
			db.Updatelistkaraoke(list);

			Toast.makeText(getApplicationContext(), "Delete a song success!", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Delete songs failed!", Toast.LENGTH_SHORT).show();
		}
	}
}

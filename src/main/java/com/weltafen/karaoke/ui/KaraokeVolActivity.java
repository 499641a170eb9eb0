/*
 * Lists songs filtered by volume and language, chosen through two single-choice dialogs. Both
 * dialog handlers share the chosen values as fields: chosevol and lang go to getalllistsong_vol,
 * textvol and lang build the label, and choseitem and choselang mark the checked entry when a
 * dialog reopens. Every pick reruns load, which queries the database, rebuilds the adapter and
 * wires row taps to showDetail. showDetail opens KaraokeSongsDetail with the row's _id.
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
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaoke.provider.ListKraokeEntity;
import com.weltafen.karaoke.util.ItemVolBaseAdapter;
import com.weltafen.karaokemusic.ui.R;

import java.util.ArrayList;

public class KaraokeVolActivity extends Activity {

	SQLiteDatabase mDb;
	SimpleCursorAdapter mAdapter;
	ImageButton btnVol, btnlang;
	TextView txtvol;
	ListView listView;
	MyListKaraokeDatabase dbHelper;

	/**
	 * Index into the vol dialog's items; 1 is "46", which matches the starting chosevol.
	 */
	public int choseitem = 1;
	/**
	 * Index into the language dialog's items; 0 is "All", which matches the starting lang.
	 */
	public int choselang = 0;

	/**
	 * chosevol is the key sent to the query ("All" asks for every vol), while textvol is only the
	 * shown label.
	 */
	public String lang = "All", chosevol = "46", textvol = "46";

	Cursor mCursor;

	/* ArrayList */
	ArrayList<ListKraokeEntity> songsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.karaoke_vol_activity);

		// Find all Text View and Edit Text
		listView = (ListView) findViewById(R.id.listvol);
		txtvol = (TextView) findViewById(R.id.txtviewvol);
		btnVol = (ImageButton) findViewById(R.id.btnselectvol);
		btnlang = (ImageButton) findViewById(R.id.btnselectlang);

		// Loads vol "46" with language "All"; the label below is a literal that matches these
		// starting values.
		load(chosevol, lang);
		txtvol.setText("Vol: 46    Language: All");

		btnVol.setOnClickListener(onclick);
		btnlang.setOnClickListener(onclick);
	}

	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btnselectvol:
					// Order must agree with choseitem: index 0 is All, 1 is 46, 2 is 45 and 3 is
					// 44.
					final CharSequence[] items = {"All", "46", "45", "44"};
					AlertDialog.Builder builder = new AlertDialog.Builder(KaraokeVolActivity.this);
					builder.setTitle("Vol!").setIcon(R.drawable.iconmenu).setSingleChoiceItems(items, choseitem, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface, int item) {
							// Saving the index makes the dialog open with this vol checked next
							// time; picking 45 stores 2.
							choseitem = item;
							textvol = String.valueOf(items[item]);
							// Each choice sends the picked vol, "All" included.
							chosevol = textvol;
							txtvol.setText("Vol: " + textvol + "    Language: " + lang);

							load(chosevol, lang);

							dialogInterface.dismiss();
						}
					});
					builder.create().show();
				break;

				case R.id.btnselectlang:
					// choselang indexes this array: 0 is All, 1 is Vietnamese and 2 is English.
					final CharSequence[] itemslang = {"All", "Vietnamese", "English"};
					AlertDialog.Builder builderlang = new AlertDialog.Builder(KaraokeVolActivity.this);
					builderlang.setTitle("Language!").setIcon(R.drawable.iconmenu).setSingleChoiceItems(itemslang, choselang, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							choselang = item;
							// These == tests hold only because the array entries are the same
							// string literals; any entry matching neither All nor English falls
							// through to Vietnamese.
							if (itemslang[item] == "All") {
								lang = "All";
							} else if (itemslang[item] == "English") {
								lang = "English";
							} else {
								lang = "Vietnamese";
							}

							// Uses textvol, so the label keeps the last picked volume.
							txtvol.setText("Vol: " + textvol +  "    Language: " + lang);
							// The vol stays at the last vol pick, so switching to English with 45
							// chosen queries ("45", "English").
							load(chosevol, lang);
							dialog.dismiss();
						}
					});
					builderlang.create().show();
				break;
			}
		}
	};

	/**
	 * Replaces the list contents for the given vol and language, setting a new adapter and a new
	 * click listener each time.
	 */
	public void load(String vol, String language) {
		songsList = GetSearchResults(vol, language);
		final ListView lv1 = (ListView) findViewById(R.id.listvol);
		lv1.setAdapter(new ItemVolBaseAdapter(this, songsList));

		/******************** On selecting single List-item *******************/
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				ListKraokeEntity obj_itemDetails = (ListKraokeEntity) lv1.getItemAtPosition(position);
				showDetail(obj_itemDetails.get_id());
			}
		});
	}

	private void showDetail(String songs_id) {
		Intent i = new Intent(KaraokeVolActivity.this, KaraokeSongsDetail.class);
		i.putExtra("songs_id", songs_id);
		startActivity(i);
	}

	

	/***************************************************
	 * Methods for searching list of suggestions
	 ***************************************************/
	private ArrayList<ListKraokeEntity> GetSearchResults(String vol, String language) {
		ArrayList<ListKraokeEntity> results = new ArrayList<ListKraokeEntity>();

		try {
			// A null vol skips the query and returns an empty list.
			if (vol != null) {
				dbHelper = new MyListKaraokeDatabase(KaraokeVolActivity.this);
				mCursor = dbHelper.getalllistsong_vol(vol, language);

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

			}
		} catch (Exception e) {
			// Any exception makes the method return null instead of a list.
			results = null;
		}

		return results;
	}
}

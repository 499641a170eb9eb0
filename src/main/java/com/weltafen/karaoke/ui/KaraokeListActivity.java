/*
 * Lets the user search songs by name: every change to the search box reruns a database query and
 * replaces the list's adapter with the fresh results. On creation it shows a loading dialog,
 * starts IntentServiceSaveListKaraoke, and fills the list with the results for "A" before any
 * typing. GetSearchResults turns each cursor row into a ListKraokeEntity, load binds those
 * entities to the ListView, and tapping a row opens KaraokeSongsDetail with that row's _id as the
 * "songs_id" extra.
 */
package com.weltafen.karaoke.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaoke.provider.ListKraokeEntity;
import com.weltafen.karaoke.service.IntentServiceSaveListKaraoke;
import com.weltafen.karaoke.util.ItemListBaseAdapter;
import com.weltafen.karaokemusic.ui.R;

import java.util.ArrayList;

public class KaraokeListActivity extends Activity {

	SQLiteDatabase mDb;
	SimpleCursorAdapter mAdapter;
	ImageButton btndelete;
	EditText txtsearch;
	ListView listView;
	MyListKaraokeDatabase dbHelper;

	Cursor mCursor;
	/* Progress Dialog */
	public static ProgressDialog pDialog;

	/* ArrayList */
	ArrayList<ListKraokeEntity> songsList;
	public static FragmentTransaction ft2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karaoke_list_activity);

		// Find all Text View and Edit Text
		txtsearch = (EditText) findViewById(R.id.edtsearch);
		btndelete = (ImageButton) findViewById(R.id.btndeletetext);
		listView = (ListView) findViewById(R.id.listView_search);
		LinearLayout focuslayout = (LinearLayout) findViewById(R.id.linearLayout_bg);

		// Moves focus to the background layout so the search box is not focused at startup;
		// requestFocus only succeeds if that layout is focusable.
		focuslayout.requestFocus();

		songsList = new ArrayList<ListKraokeEntity>();
		hideSoftKeyboard();

		txtsearch.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// Each keystroke queries the database and rebuilds the adapter, so typing "ab" runs
			// load("a") and then load("ab").
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String name = txtsearch.getText().toString();
				load(name);
			}
		});

		btndelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires onTextChanged, so clearing the box reloads the list for
				// the empty string.
				txtsearch.setText("");
			}
		});

		// Because the dialog sits in a public static field, it can be reached without a reference
		// to this activity instance.
		pDialog = new ProgressDialog(this);
		pDialog.setMessage("Loading songs...");
		pDialog.show();
		callIntentService();
	}

	/**
	 * Hides the keyboard only when the current focus is an EditText, and it always uses
	 * txtsearch's window token, whichever EditText holds focus.
	 */
	private void hideSoftKeyboard() {
		if (getCurrentFocus() != null
				&& getCurrentFocus() instanceof EditText) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(txtsearch.getWindowToken(), 0);
		}
	}

	private void callIntentService() {
		// Construct our Intent specifying the Service
		Intent intent = new Intent(this, IntentServiceSaveListKaraoke.class);

		// Start the service
		startService(intent);
		// The first list is loaded on the UI thread right after startService returns, without
		// waiting for the service to run.
		load("A");
	}

	/**
	 * Rebuilds the list for name: every call creates a new adapter and a new item-click listener
	 * on the same ListView that the listView field also refers to.
	 */
	public void load(String name) {
		songsList = GetSearchResults(name);
		final ListView lv1 = (ListView) findViewById(R.id.listView_search);
		lv1.setAdapter(new ItemListBaseAdapter(this, songsList));

		/******************** On selecting single List-item *******************/
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				ListKraokeEntity obj_itemDetails = (ListKraokeEntity) lv1.getItemAtPosition(position);
				Intent i = new Intent(KaraokeListActivity.this, KaraokeSongsDetail.class);
				// get_id holds the _id column read in GetSearchResults, and KaraokeSongsDetail
				// looks the song up by this value.
				i.putExtra("songs_id", obj_itemDetails.get_id());
				startActivity(i);
			}
		});
	}

	/***************************************************
	 * Methods for searching list of suggestions
	 ***************************************************/
	private ArrayList<ListKraokeEntity> GetSearchResults(String name) {
		ArrayList<ListKraokeEntity> results = new ArrayList<ListKraokeEntity>();

		try {
			// A null name skips the query entirely and returns an empty list.
			if (name != null) {
				dbHelper = new MyListKaraokeDatabase(KaraokeListActivity.this);
				mCursor = dbHelper.getalllistsong_name(name);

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
			// Any exception, whether thrown by the helper or by a column lookup, makes the method
			// return null instead of a list.
			results = null;
		}

		return results;
	}
}

/*
 * Shows one song's details, looked up by the "songs_id" extra that the list tabs pass as a row's
 * _id. CallSongs reads the row through getalllistsong_id and fills the text views. The add button
 * marks the song as a favorite through Update_listkaraoke and closes the screen, while the exit
 * button only closes it.
 */
package com.weltafen.karaoke.ui;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaokemusic.ui.R;

public class KaraokeSongsDetail extends Activity {

	TextView txtid, txtname;
	TextView txtdescription, txtvol, txtmusicans;
	TextView txtlyrisc, txtlanguage;

	Bundle extras;
	private MyListKaraokeDatabase dbHelper;
	/**
	 * Empty string when the activity is started without extras; Bundle.getString returns null if
	 * extras exist but lack the key.
	 */
	private String Songs_ID = "";
	ImageButton btnaddlist, btnexit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karaoke_songs_detail);

		btnaddlist = (ImageButton) findViewById(R.id.btnaddlist);
		btnexit = (ImageButton) findViewById(R.id.btndetailexit);

		txtid = (TextView) findViewById(R.id.txtdetalid);
		txtname = (TextView) findViewById(R.id.txtdetalname);
		txtdescription = (TextView) findViewById(R.id.txtdescription);
		txtvol = (TextView) findViewById(R.id.txtvol);
		txtmusicans = (TextView) findViewById(R.id.txtmusicans);
		txtlyrisc = (TextView) findViewById(R.id.txtlyrisc);
		txtlanguage = (TextView) findViewById(R.id.txtlanguage);

		extras = getIntent().getExtras();
		if (extras != null) {
			Songs_ID = extras.getString("songs_id");
		} else {
			Songs_ID = "";
		}

		CallSongs(Songs_ID);

		btnaddlist.setOnClickListener(onclick);
		btnexit.setOnClickListener(onclick);
	}

	/**
	 * Both buttons share this one listener, which dispatches on the clicked view's id.
	 */
	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

				case R.id.btnaddlist:
					AddListFavorites(Songs_ID);
					break;

				case R.id.btndetailexit:
					finish();
					break;

			}// End Switch
		}
	};

	private void CallSongs(String songs_id) {
		Cursor mCursor;
		dbHelper = new MyListKaraokeDatabase(KaraokeSongsDetail.this);
		mCursor = dbHelper.getalllistsong_id(songs_id);

		if (mCursor.getCount() > 0) {
			if (mCursor.moveToFirst()) {
				// Each row overwrites the same views, so when several rows match, the last row is
				// the one shown.
				do {
					txtid.setText(mCursor.getString(mCursor.getColumnIndex("listsongs_id")));
					txtname.setText(mCursor.getString(mCursor.getColumnIndex("listsongs_name")));
					txtmusicans.setText(mCursor.getString(mCursor.getColumnIndex("listsongs_musicans")));
					txtdescription.setText(mCursor.getString(mCursor.getColumnIndex("listsongs_detail")));
					txtvol.setText(mCursor.getString(mCursor.getColumnIndex("listsongs_vol")));
					String lang = mCursor.getString(mCursor.getColumnIndex("listsongs_lang"));
					// Only the code "vn" maps to Vietnamese; any other value, null included, is
					// shown as English.
					if ("vn".equals(lang)) {
						txtlanguage.setText("Vietnamese");
					} else {
						txtlanguage.setText("English");
					}

				} while (mCursor.moveToNext());

			}
		}
		mCursor.close();
	}

	private void AddListFavorites(String songs_id) {
		try {
			MyListKaraokeDatabase db = new MyListKaraokeDatabase(KaraokeSongsDetail.this);
			db.Update_listkaraoke(songs_id);

			Toast.makeText(getApplicationContext(), "Successfully added to the list!", Toast.LENGTH_SHORT).show();
			// The screen closes only on success; after an exception it stays open and shows the
			// error toast.
			finish();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error added to the list!", Toast.LENGTH_SHORT).show();
		}
	}

}

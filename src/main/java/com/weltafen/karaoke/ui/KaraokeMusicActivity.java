package com.weltafen.karaoke.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.TabHost;

import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaokemusic.ui.R;

/**
 * Host screen. Each tab runs its own activity inside the TabHost.
 */
public class KaraokeMusicActivity extends TabActivity {

	/**
	 * These labels serve both as tab tags and as indicator text, so renaming one changes what the
	 * user sees.
	 */
	private final static String tab_Karaoke_list = "Search songs", tab_List_favorites = "List favorites";
	private final static String tab_help = "Help", tab_vol = "Karaoke vol";
	Button btnclick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karaoke_music_activity);

		// Runs every time this activity is created, before the tabs are built, since the search
		// tab reads the database as it opens.
		MyListKaraokeDatabase.getInstance(KaraokeMusicActivity.this).checkAndCopyDatabase();

		CreateTabHost();
	}

	private void CreateTabHost() {
		TabHost tabHost = getTabHost();

		// Karaoke list
		TabHost.TabSpec Karaoke_list = tabHost.newTabSpec(tab_Karaoke_list);
		Karaoke_list.setIndicator(tab_Karaoke_list, getResources().getDrawable(R.drawable.search_list));
		Intent homeIntent = new Intent(this, KaraokeListActivity.class);
		Karaoke_list.setContent(homeIntent);

		// Song list favorite
		TabHost.TabSpec List_favorites = tabHost.newTabSpec(tab_List_favorites);
		List_favorites.setIndicator(tab_List_favorites, getResources().getDrawable(R.drawable.songskaraoke));
		Intent songsIntent = new Intent(this, KaraokeListFavoritesActivity.class);
		List_favorites.setContent(songsIntent);

		// Karaoke vol
		TabHost.TabSpec karaokevol = tabHost.newTabSpec(tab_vol);
		karaokevol.setIndicator(tab_vol, getResources().getDrawable(R.drawable.album));
		Intent albumIntent = new Intent(this, KaraokeVolActivity.class);
		karaokevol.setContent(albumIntent);

		// help
		TabHost.TabSpec karaokehelp = tabHost.newTabSpec(tab_help);
		karaokehelp.setIndicator(tab_help, getResources().getDrawable(R.drawable.help));
		Intent helpIntent = new Intent(this, KaraokeHelpActivity.class);
		karaokehelp.setContent(helpIntent);

		// Add tab
		tabHost.addTab(Karaoke_list);
		tabHost.addTab(List_favorites);
		tabHost.addTab(karaokevol);
		tabHost.addTab(karaokehelp);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.karaoke_music_activity, menu);
		return true;
	}
}

/*
 * Drives each tab's screen through its views on the songs that start gives: typing and clearing
 * the search, the detail with its exit and add buttons, favorites with refresh and the option
 * dialog, and the vol and language pickers. Taps that open a song are checked through the
 * application's queue of started activities, whose intents carry the row's _id as the songs_id
 * extra, not the song code.
 */
package com.weltafen.karaoke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltafen.karaoke.KaraokeHost;
import com.weltafen.karaokemusic.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The song screens as the tabs show them, on the bundled songs. */
@RunWith(RobolectricTestRunner.class)
public class SongScreensTest {

	@Test
	public void searchTabListsByPrefixClearsAndOpensTheDetail() {
		KaraokeListActivity search = (KaraokeListActivity) KaraokeHost.openTab(KaraokeHost.start().get(), 0);
		EditText field = (EditText) search.findViewById(R.id.edtsearch);
		ListView list = (ListView) search.findViewById(R.id.listView_search);

		field.setText("A");
		// Typing filters the list by name prefix; "A" leaves 2 of the 4 songs.
		assertEquals(2, list.getAdapter().getCount());
		// With a null convert view the adapter builds a new row, here the second match.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("56002", text(row.findViewById(R.id.songs_id)));
		assertEquals("Autumn Rain Again", text(row.findViewById(R.id.songs_name)));

		search.findViewById(R.id.btndeletetext).performClick();
		assertEquals("", field.getText().toString());
		assertEquals(4, list.getAdapter().getCount());

		// After clearing, position 1 is still the same song, so the intent carries its _id 2 while
		// the row shows code 56002.
		list.performItemClick(row, 1, 1);
		assertEquals("2", nextDetail().getStringExtra("songs_id"));
	}

	@Test
	public void detailShowsTheSongAndAddsItToFavorites() {
		KaraokeHost.start();
		KaraokeSongsDetail vietnamese = openDetail("3");
		assertEquals("56003", text(vietnamese.findViewById(R.id.txtdetalid)));
		assertEquals("Bến Sông Chiều", text(vietnamese.findViewById(R.id.txtdetalname)));
		assertEquals("Le Thu", text(vietnamese.findViewById(R.id.txtmusicans)));
		assertEquals("An evening by the river landing", text(vietnamese.findViewById(R.id.txtdescription)));
		assertEquals("46", text(vietnamese.findViewById(R.id.txtvol)));
		assertEquals("Vietnamese", text(vietnamese.findViewById(R.id.txtlanguage)));
		vietnamese.findViewById(R.id.btndetailexit).performClick();
		assertTrue(vietnamese.isFinishing());

		KaraokeSongsDetail english = openDetail("4");
		assertEquals("English", text(english.findViewById(R.id.txtlanguage)));
		// One tap marks the song as a favorite, toasts and finishes the screen.
		english.findViewById(R.id.btnaddlist).performClick();
		assertEquals("Successfully added to the list!", ShadowToast.getTextOfLatestToast());
		assertTrue(english.isFinishing());
	}

	@Test
	public void favoritesTabListsRefreshesOpensAndDeletes() {
		KaraokeListFavoritesActivity favorites = (KaraokeListFavoritesActivity) KaraokeHost.openTab(KaraokeHost.start().get(), 1);
		ListView list = (ListView) favorites.findViewById(R.id.listfavorites);
		// The songs start with no favorite.
		assertEquals(0, list.getAdapter().getCount());
		openDetail("2").findViewById(R.id.btnaddlist).performClick();
		// The add on the other screen does not reload this list; the refresh button does, and the
		// added song appears.
		favorites.findViewById(R.id.imgbtndetailrefresh).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Autumn Rain Again", text(list.getAdapter().getView(0, null, list).findViewById(R.id.songs_favorite_name)));

		// A tap opens the Option dialog: item 0 opens the detail, item 1 deletes the favorite.
		list.performItemClick(null, 0, 0);
		AlertDialog option = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Option", shadowOf(option).getTitle().toString());
		shadowOf(option).clickOnItem(0);
		assertEquals("2", nextDetail().getStringExtra("songs_id"));

		list.performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("Delete a song success!", ShadowToast.getTextOfLatestToast());
		// The delete reloads the list at once, with no refresh.
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void volTabListsThePickedVolAndLanguage() {
		KaraokeVolActivity vol = (KaraokeVolActivity) KaraokeHost.openTab(KaraokeHost.start().get(), 2);
		ListView list = (ListView) vol.findViewById(R.id.listvol);
		TextView label = (TextView) vol.findViewById(R.id.txtviewvol);
		assertEquals("Vol: 46    Language: All", label.getText().toString());
		assertEquals(4, list.getAdapter().getCount());

		vol.findViewById(R.id.btnselectvol).performClick();
		// Item 3 of the vol dialog is 44 and item 0 is All; 2 songs are in vol 44.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		assertEquals("Vol: 44    Language: All", label.getText().toString());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("54001", text(list.getAdapter().getView(0, null, list).findViewById(R.id.vol_songs_id)));

		vol.findViewById(R.id.btnselectlang).performClick();
		// Item 1 of the language dialog is Vietnamese, which narrows vol 44 to one song.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("Vol: 44    Language: Vietnamese", label.getText().toString());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Tiếng Chuông Chiều", text(list.getAdapter().getView(0, null, list).findViewById(R.id.vol_songs_name)));
		// A second vol screen, with its own list, leaves this one's list as it is.
		Robolectric.buildActivity(KaraokeVolActivity.class).setup();
		assertEquals(1, list.getAdapter().getCount());

		list.performItemClick(null, 0, 0);
		assertEquals("7", nextDetail().getStringExtra("songs_id"));

		vol.findViewById(R.id.btnselectvol).performClick();
		// The language pick stays when the vol goes back to All.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("Vol: All    Language: Vietnamese", label.getText().toString());
		assertEquals(4, list.getAdapter().getCount());
	}

	/** Opens the detail as a tab does when its row with this _id is tapped. */
	private static KaraokeSongsDetail openDetail(String id) {
		// Built straight from an intent like the one a row tap sends, without going through a tab.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaraokeSongsDetail.class).putExtra("songs_id", id);
		return Robolectric.buildActivity(KaraokeSongsDetail.class, intent).setup().get();
	}

	private static Intent nextDetail() {
		// Each call takes the next started activity off the queue; with none started the intent is
		// null and the next line throws.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(KaraokeSongsDetail.class.getName(), started.getComponent().getClassName());
		return started;
	}

	private static String text(View view) {
		// Throws ClassCastException for a view that is not a TextView.
		return ((TextView) view).getText().toString();
	}
}

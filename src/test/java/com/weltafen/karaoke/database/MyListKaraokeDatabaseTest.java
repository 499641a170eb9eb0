/*
 * Checks the song database helper against the database that the app copies in: one instance per
 * process, inserts by entity and by fields, counts and a name search, a raw handle on the same
 * rows, and deleting all rows.
 */
package com.weltafen.karaoke.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import com.weltafen.karaoke.KaraokeHost;
import com.weltafen.karaoke.provider.ListKraokeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyListKaraokeDatabaseTest {

	@Test
	public void helperCallsWorkOnTheCopiedDatabase() {
		KaraokeHost.start();
		MyListKaraokeDatabase db = MyListKaraokeDatabase.getInstance(RuntimeEnvironment.getApplication());
		// start cleared the held instance, so both calls here return the one created now.
		assertSame(db, MyListKaraokeDatabase.getInstance(RuntimeEnvironment.getApplication()));

		ListKraokeEntity song = new ListKraokeEntity();
		song.setMASO_SONGS("57001");
		song.setName_songs("Harbour Song");
		song.setFavorite("0");
		db.Insertlistsongs(song);
		db.Insert_listsongs("57002", "Hill Song", "Kim Ha", "A walk", "0", "46");
		// A copy is made only when the app has none, so the inserted rows stay.
		db.checkAndCopyDatabase();
		assertEquals(10, db.getalllistsongs().getCount());
		assertEquals(1, db.getalllistsong_name("Hill").getCount());

		SQLiteDatabase opened = db.openDataBase();
		// The raw handle sees the same 10 rows, the two inserts included, so both ways of reading
		// see the same data.
		assertEquals(10, opened.rawQuery("SELECT * FROM listsongs", null).getCount());
		opened.close();

		db.Deletelistsongs();
		assertEquals(0, db.getalllistsongs().getCount());
		db.Insert_listsongs("57003", "Lake Song", "Kim Ha", "A swim", "0", "45");
		assertEquals(1, db.getalllistsongs().getCount());
	}
}

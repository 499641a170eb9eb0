/*
 * Checks the tab host after start: four tabs in order with their titles, the search list as the
 * first tab's activity, an options menu, and the help screen on the last tab.
 */
package com.weltafen.karaoke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabWidget;
import android.widget.TextView;

import com.weltafen.karaoke.KaraokeHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class KaraokeMusicActivityTest {

	@Test
	public void startShowsFourTabsWithTheSearchTabFirst() {
		KaraokeMusicActivity activity = KaraokeHost.start().get();
		TabWidget tabs = activity.getTabHost().getTabWidget();
		assertEquals(4, tabs.getTabCount());
		String[] labels = { "Search songs", "List favorites", "Karaoke vol", "Help" };
		for (int i = 0; i < 4; i++) {
			// Each tab indicator holds its label in the view with the framework's
			// android.R.id.title.
			TextView title = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], title.getText().toString());
		}
		assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof KaraokeListActivity);
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void helpTabStartsTheHelpActivity() {
		KaraokeMusicActivity activity = KaraokeHost.start().get();
		// Index 3 is the fourth and last tab, Help.
		assertTrue(KaraokeHost.openTab(activity, 3) instanceof KaraokeHelpActivity);
	}
}

/*
 * Shows a static help screen inflated from the karaoke_help_activity layout, with no other
 * behaviour.
 */
package com.weltafen.karaoke.ui;

import android.app.Activity;
import android.os.Bundle;

import com.weltafen.karaokemusic.ui.R;

public class KaraokeHelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karaoke_help_activity);
	}
}

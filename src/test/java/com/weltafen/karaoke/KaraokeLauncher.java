/*
 * Builds the app, lets its started services finish, then draws the window into a PNG file and
 * prints where it went.
 */
package com.weltafen.karaoke;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: opens KaraokeMusicActivity in Robolectric, runs the services that it starts and
 * saves its window as a picture. README shows the command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KaraokeLauncher {

	@Test
	public void start() throws Exception {
		View window = KaraokeHost.start().get().getWindow().getDecorView();
		KaraokeHost.runStartedServices();
		// NATIVE graphics mode makes draw paint real pixels; the decor view has a size because
		// setup made the window visible.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// Relative to the working directory; the target folder must already exist, or
		// FileOutputStream throws.
		File file = new File("target/karaoke-music.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window saved as " + file);
	}
}

package com.weltafen.karaokemusic.ui;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}

/*
 * Gives tests one way to bring the app up and step it along: start resets process-wide static
 * state and builds the tab host activity, and the other calls then drive its tabs, its started
 * services and the main looper that start set going.
 */
package com.weltafen.karaoke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaoke.ui.KaraokeMusicActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app in Robolectric as Android would, for the tests and the launcher: tabs whose
 * TabHost starts their activities, and the services that the app starts.
 */
public final class KaraokeHost {

	/** Robolectric's own TabActivity, TabHost and TabSpec shadows start no tab; these leave the framework's code alone. */
	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	public static ActivityController<KaraokeMusicActivity> start() {
		// The fake wraps the real implementation and is placed in the static field before any
		// activity is built, so Flags answers false for that flag from the first lookup on.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		// Each run has a new data folder, so the helper kept from an earlier run would look in the wrong one.
		ReflectionHelpers.setStaticField(MyListKaraokeDatabase.class, "instance", null);
		return Robolectric.buildActivity(KaraokeMusicActivity.class).setup();
	}

	/** Taps the tab at this index and returns the activity that it shows. */
	public static Activity openTab(KaraokeMusicActivity host, int index) {
		// A click on the tab view makes the TabHost switch tabs, which starts that tab's activity
		// through the local activity manager.
		host.getTabHost().getTabWidget().getChildTabViewAt(index).performClick();
		return host.getLocalActivityManager().getCurrentActivity();
	}

	/** Creates and starts each service that the app started; its worker thread handles the intent. */
	public static void runStartedServices() throws ClassNotFoundException {
		Intent intent;
		// Each call takes the next intent off the application's queue, so services started while
		// an earlier intent was handled are run too.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
			// The intent is handled on the service's own looper, read from its private
			// mServiceLooper field; idling that looper runs the queued work before the next
			// intent.
			shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the main looper run until the condition holds, for work that the app hands to its own threads. */
	public static boolean await(BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds of 50 ms, about 10 seconds; a condition that already holds costs no
		// wait.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return condition.getAsBoolean();
	}
}

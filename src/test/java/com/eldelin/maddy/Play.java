/*
 * Launches the app from its launch intent and feeds it scripted text entries, printing the name of
 * every activity brought up and every new toast. Each entry goes into the current screen's
 * editText1 with an Enter key-down. The main looper is then drained. Any activity the screen
 * started becomes the screen for the next entry.
 */
package com.eldelin.maddy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its launcher would and plays the entries of -Dinput="entry|entry|...": each is
 * typed into the front screen's editText1 and sent with Enter. Prints each screen brought up and
 * each toast shown. Run with: mvn -q test -Dtest=Play -Dinput="..."
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity screen = bringUp(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		String input = System.getProperty("input");
		// The -1 limit keeps empty entries, so "a|" plays "a" and then an empty entry; with no
		// input property only the launch screen is printed.
		for (String entry : input == null ? new String[0] : input.split("\\|", -1)) {
			// Counting toasts beforehand means an entry that shows no toast does not reprint the
			// previous one.
			int toasts = ShadowToast.shownToastCount();
			EditText field = (EditText) screen.findViewById(R.id.editText1);
			field.setText(entry);
			field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println(ShadowToast.getTextOfLatestToast());
			}
			// getNextStartedActivity removes the intent it returns, so each started activity is
			// followed exactly once; if a screen starts several, only the first is followed.
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null) {
				screen = bringUp(next);
			}
		}
	}

	private static Activity bringUp(Intent intent) throws Exception {
		// The activity class comes from the intent's explicit component; an intent without a
		// component would throw here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println(type.getSimpleName());
		return screen;
	}
}

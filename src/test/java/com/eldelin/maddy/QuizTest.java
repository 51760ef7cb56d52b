/*
 * Plays all fifty quiz pages in sequence and then checks every stored answer of every page.
 * Answers are found through the resource names prefix+1, prefix+2 and so on, using the prefix of
 * each page. The expected target is the next Pag class, or Finish after page 50. The walk also
 * checks the ad text, the exit dialog, that back is ignored and the wrong-answer toast before it
 * moves on.
 */
package com.eldelin.maddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/** The prefix of each page's answer strings, by page number. */
	private static final String[] PREFIX = { null,
			"it", "u", "br", "ca", "sve", "a", "f", "li", "bu", "ci",
			"in", "ru", "pt", "ira", "ir", "gp", "az", "pl", "indo", "gr",
			"no", "cr", "ve", "e", "ne", "rp", "ch", "ol", "au", "da",
			"u", "z", "m", "it", "p", "cl", "co", "sa", "cu", "gh",
			"g", "be", "f", "s", "nz", "ar", "t", "fi", "g", "bl" };

	/**
	 * Looks up PREFIX[n]+1, +2 and so on until getIdentifier returns 0. A gap in the numbering
	 * ends the list early. If the "1" string is missing, the list is empty and answers.get(-1) in
	 * the walk throws.
	 */
	private static List<String> answers(Activity page, int n) {
		List<String> answers = new ArrayList<>();
		int id;
		while ((id = page.getResources().getIdentifier(PREFIX[n] + (answers.size() + 1), "string", page.getPackageName())) != 0) {
			answers.add(page.getString(id));
		}
		return answers;
	}

	/**
	 * For example, next(49) is "com.eldelin.maddy.Pag50" and next(50) is Finish's name.
	 */
	private static String next(int n) {
		return n < 50 ? "com.eldelin.maddy.Pag" + (n + 1) : Finish.class.getName();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playsEveryPageFromPag1ToFinish() throws Exception {
		Activity page = Robolectric.buildActivity(Pag1.class).setup().get();
		for (int n = 1; n <= 50; n++) {
			String name = "Pag" + n;
			assertEquals(name, page.getClass().getSimpleName());
			TextView ad = (TextView) page.findViewById(R.id.adView);
			// The ad view must hold text on every page except 6 and 7; only loadAd fills it, so
			// this tells which pages load an ad.
			assertEquals(name + " ad", n != 6 && n != 7, ad.getText().length() > 0);

			page.findViewById(R.id.button2).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			String message = shadowOf(dialog).getMessage().toString();
			// From page 2 on, the exit message must contain that page's k-code string; page 1 has
			// no k-code and is exempt.
			assertTrue(name + ": " + message, n == 1 || message.contains(page.getString(
					page.getResources().getIdentifier("k" + n, "string", page.getPackageName()))));
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idle();
			page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			idle();
			assertFalse(name, page.isFinishing());

			EditText field = (EditText) page.findViewById(R.id.editText1);
			// "?" is taken to match no page's answer, so it must give rin and start nothing.
			field.setText("?");
			field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			assertEquals(name, page.getString(R.string.rin), ShadowToast.getTextOfLatestToast());
			assertNull(name, shadowOf(page).getNextStartedActivity());

			List<String> answers = answers(page, n);
			// The last answer is used and upper-cased, which differs from the check-button test
			// below, which uses every answer as stored.
			field.setText(answers.get(answers.size() - 1).toUpperCase(Locale.ROOT));
			field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			assertEquals(name, page.getString(R.string.ris), ShadowToast.getTextOfLatestToast());
			assertTrue(name, page.isFinishing());
			Intent intent = shadowOf(page).getNextStartedActivity();
			assertEquals(name, next(n), intent.getComponent().getClassName());
			// Resolving the intent through the package manager fails if the target activity is not
			// declared in the manifest.
			assertFalse(next(n) + " is not declared", page.getPackageManager().queryIntentActivities(intent, 0).isEmpty());
			// The next page is built with the intent that started it, the same way Play brings
			// pages up.
			page = Robolectric.buildActivity(Class.forName(next(n)).asSubclass(Activity.class), intent).setup().get();
		}
		ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
		// After page 50 the Finish screen's first content child must show the fine string.
		assertEquals(page.getString(R.string.fine), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void everyAnswerOfEveryPageOpensTheNextPageByCheck() throws Exception {
		for (int n = 1; n <= 50; n++) {
			Class<? extends Activity> type = Class.forName("com.eldelin.maddy.Pag" + n).asSubclass(Activity.class);
			// One instance only supplies the answer list; each answer then gets a fresh page,
			// because a right answer finishes the page it was typed on.
			for (String answer : answers(Robolectric.buildActivity(type).setup().get(), n)) {
				Activity page = Robolectric.buildActivity(type).setup().get();
				((EditText) page.findViewById(R.id.editText1)).setText(answer);
				page.findViewById(R.id.button1).performClick();
				Intent intent = shadowOf(page).getNextStartedActivity();
				// A missing intent is compared as null, so the assertion reports the page and
				// answer instead of throwing a NullPointerException.
				assertEquals("Pag" + n + " " + answer, next(n), intent == null ? null : intent.getComponent().getClassName());
			}
		}
	}
}

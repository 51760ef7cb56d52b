/*
 * Tests the Start screen, which opens quiz pages by code. The launcher must resolve to Start. Each
 * code k2 to k50 must open exactly its own page, whichever way the code is entered. An empty field
 * opens Pag1. An unknown or padded code opens nothing and clears the field.
 */
package com.eldelin.maddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * A new Start is built for every test, so intents queued by one test never reach another.
	 */
	private final Start start = Robolectric.buildActivity(Start.class).setup().get();
	private final EditText field = (EditText) start.findViewById(R.id.editText1);

	private void enter(String text) {
		field.setText(text);
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	}

	private void tap(String text) {
		field.setText(text);
		start.findViewById(R.id.button1).performClick();
	}

	private String opened() {
		Intent intent = shadowOf(start).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getShortClassName();
	}

	@Test
	public void launcherIntentResolvesToStart() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Start.class.getName(), launch.resolveActivity(app.getPackageManager()).getClassName());
	}

	@Test
	public void everyCodeOpensExactlyItsPage() {
		// Page 1 has no k-code and is reached through the empty field; a new Start is built per
		// code because each match finishes the page.
		for (int n = 2; n <= 50; n++) {
			Start page = Robolectric.buildActivity(Start.class).setup().get();
			String code = page.getString(page.getResources().getIdentifier("k" + n, "string", page.getPackageName()));
			EditText key = (EditText) page.findViewById(R.id.editText1);
			key.setText(code.toUpperCase(Locale.ROOT));
			key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			assertEquals(code, ".Pag" + n, shadowOf(page).getNextStartedActivity().getComponent().getShortClassName());
			// Asking a second time must give null, proving that one entry starts exactly one
			// activity.
			assertNull(code + " opened a second page", shadowOf(page).getNextStartedActivity());
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void buttonOpensTheTypedPageAndAnEmptyFieldOpensPag1() {
		tap(start.getString(R.string.k7).toUpperCase(Locale.ROOT));
		assertEquals(".Pag7", opened());
		// opened() removes the intent it reads, so this checks only what the empty field started,
		// not the earlier Pag7 start.
		tap("");
		assertEquals(".Pag1", opened());
		assertTrue(start.isFinishing());
	}

	@Test
	public void unknownCodeOpensNothingAndClearsTheField() {
		enter("nonesiste");
		assertNull(opened());
		assertEquals("", field.getText().toString());
		// A leading space makes a valid code unknown, so codes are not trimmed before they are
		// matched.
		tap(" " + start.getString(R.string.k2));
		assertNull(opened());
		assertEquals("", field.getText().toString());
		assertFalse(start.isFinishing());
	}
}

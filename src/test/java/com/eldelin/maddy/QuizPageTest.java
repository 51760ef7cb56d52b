/*
 * Drives a single Pag2 through its answer field, check button and exit button. The tests check the
 * toast shown, whether Pag3 is started and whether the page finishes. The exit dialog's message,
 * its non-cancelable setting and its button labels are also checked. Back presses are checked to
 * do nothing.
 */
package com.eldelin.maddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {

	/**
	 * JUnit makes a new test instance for every test, so each test gets its own freshly set-up
	 * Pag2 and field.
	 */
	private final Pag2 page = Robolectric.buildActivity(Pag2.class).setup().get();
	private final EditText field = (EditText) page.findViewById(R.id.editText1);

	/**
	 * Only an ACTION_DOWN Enter is sent, so the page must act on the key-down alone.
	 */
	private void enter(String text) {
		field.setText(text);
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	}

	private AlertDialog exitDialog() {
		page.findViewById(R.id.button2).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void rightAnswerInAnotherCaseOpensTheNextPageByEnter() {
		// Upper-casing the stored answer checks that matching ignores case; u5 in the next test
		// covers lower case through the check button.
		enter(page.getString(R.string.u3).toUpperCase(Locale.ROOT));
		assertEquals(page.getString(R.string.ris), ShadowToast.getTextOfLatestToast());
		assertEquals(".Pag3", shadowOf(page).getNextStartedActivity().getComponent().getShortClassName());
		assertTrue(page.isFinishing());
	}

	@Test
	public void rightAnswerInAnotherCaseOpensTheNextPageByCheck() {
		field.setText(page.getString(R.string.u5).toLowerCase(Locale.ROOT));
		page.findViewById(R.id.button1).performClick();
		assertEquals(page.getString(R.string.ris), ShadowToast.getTextOfLatestToast());
		assertEquals(".Pag3", shadowOf(page).getNextStartedActivity().getComponent().getShortClassName());
		assertTrue(page.isFinishing());
	}

	@Test
	public void wrongAnswerShowsRinClearsTheFieldAndStays() {
		// A trailing space turns a right answer into a wrong one, which shows that the typed text
		// is not trimmed before it is compared.
		enter(page.getString(R.string.u1) + " ");
		assertEquals(page.getString(R.string.rin), ShadowToast.getTextOfLatestToast());
		assertEquals("", field.getText().toString());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertFalse(page.isFinishing());
	}

	@Test
	public void exitAsksWithMessAndOnlyYesClosesThePage() {
		AlertDialog dialog = exitDialog();
		assertEquals(page.getString(R.string.mess2), shadowOf(dialog).getMessage());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(page.getString(R.string.n), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets any work posted by the button click run before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(page.isFinishing());

		dialog = exitDialog();
		assertEquals(page.getString(R.string.s), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
		// Yes closes the page without opening any other activity.
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void backIsIgnored() {
		// Both key-down and key-up are sent, so whichever half the page reacts to, it must not
		// finish.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(page.isFinishing());
	}
}

/*
 * Runs the quiz step after Pag43 on the spagna layout, with a banner ad, a text field, a check
 * button and an exit button. This step has the most accepted answers, all six answer fields,
 * loaded from string resources in onCreate. The Enter key and the check button both test the typed
 * text against them, ignoring case. A match shows a short toast, clears the field and replaces
 * this page with Pag45. A miss shows a long toast and clears the field. Exiting asks for
 * confirmation, and the Back key is swallowed.
 */
package com.eldelin.maddy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pag44 extends Activity {
	/**
	 * Holds the activity so the inner listener classes have a Context to pass to Toast, Intent and
	 * AlertDialog.
	 */
	Context pippo = this;
	EditText key;
	Button check;
	Button exit;
	String correctAnswerText;
	String wrongAnswerText;
	String answer1;
	String answer2;
	String answer3;
	String answer4;
	String answer5;
	String answer6;
	
	String positiveButtonText;
	String negativeButtonText;
	String exitMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spagna);

		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Starts loading the banner with a default request while setup continues.
		mAdView.loadAd(adRequest);

		        
        key = (EditText) findViewById(R.id.editText1);
        
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
	    
        
	    correctAnswerText = getString(R.string.ris);
	   	wrongAnswerText = getString(R.string.rin);
	   	answer1 = getString(R.string.s1);
	   	answer2 = getString(R.string.s2);
	   	answer3 = getString(R.string.s3);
	   	answer4 = getString(R.string.s4);
	   	answer5 = getString(R.string.s5);
	   	answer6 = getString(R.string.s6);
		
		positiveButtonText = getString(R.string.s);
		negativeButtonText = getString(R.string.n);
		exitMessage = getString(R.string.mess44);

		// Only the key-down event of Enter is judged; all other events return false and reach the
		// field untouched.
		key.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:

						// Six alternatives, tried until one matches: if answer6 were "abc", typing
						// "aBc" fails the first five and passes on the last. Whitespace counts, so
						// "abc " matches none.
						if (key.getText().toString().equalsIgnoreCase(answer1)
								|| key.getText().toString().equalsIgnoreCase(answer2)
								|| key.getText().toString().equalsIgnoreCase(answer3)
								|| key.getText().toString().equalsIgnoreCase(answer4)
								|| key.getText().toString().equalsIgnoreCase(answer5)
								|| key.getText().toString().equalsIgnoreCase(answer6)
								) {
							Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
							key.setText("");
							try {
								// Waits 100 ms before leaving; an interruption is ignored so the
								// step still completes.
								Thread.sleep(100);
							} catch (Exception ex) {
							}

							// Finishing first keeps this page off the back stack once Pag45 opens.
							finish();
							startActivity(new Intent(pippo, Pag45.class));

						} else {
							Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
							key.setText("");

						}

						// Marks Enter as consumed whether the answer was right or wrong.
						return true;
					default:
						break;
					}
				}

				return false;
			}
		});
		// Identical six-way test to the Enter listener; a new answer must be added to both
		// conditions.
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (key.getText().toString().equalsIgnoreCase(answer1)
						|| key.getText().toString().equalsIgnoreCase(answer2)
						|| key.getText().toString().equalsIgnoreCase(answer3)
						|| key.getText().toString().equalsIgnoreCase(answer4)
						|| key.getText().toString().equalsIgnoreCase(answer5)
						|| key.getText().toString().equalsIgnoreCase(answer6)
						) {
					Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception ex) {
					}

					finish();
					startActivity(new Intent(pippo, Pag45.class));

				} else {
					Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
					key.setText("");

				}

			}
		});

		
		exit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(pippo);

				// setCancelable(false) leaves the two buttons as the only way out of the dialog;
				// the positive one finishes the page.
				builder.setMessage(exitMessage).setCancelable(false).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				});

				// The handler is empty; the dialog simply closes and the question stays on screen.
				builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder.show();
			}
		});
		

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without super means Back never triggers the default close.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Destroys the banner view before the activity's own teardown.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

/*
 * Runs one quiz page: it shows a banner ad, loads five accepted answers from string resources, and
 * judges the typed text on Enter or on the check button. A match in any letter case shows a short
 * toast and replaces this page with Pag23; a miss shows a longer toast and clears the field. Exit
 * asks for confirmation, back is ignored, and the ad is destroyed with the activity.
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

public class Pag22 extends Activity {

	Button check, exit;
	EditText key;
	/**
	 * Set once in onCreate and read by the listeners; matching ignores case but not spaces, so
	 * "Abc" matches "abc" while "abc " does not.
	 */
	String answer1, answer2, answer3, answer4, answer5, positiveLabel,
	negativeLabel, message, wrongAnswerMessage, rightAnswerMessage;
	/**
	 * Holds the activity as a Context, because inside the anonymous listeners this names the
	 * listener.
	 */
	Context pippo = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croazia);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Enabling the controls
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);

		// Getting the answers
		rightAnswerMessage = this.getString(R.string.ris);
		wrongAnswerMessage = this.getString(R.string.rin);
		answer1 = this.getString(R.string.cr1);
		answer2 = this.getString(R.string.cr2);
		answer3 = this.getString(R.string.cr3);
		answer4 = this.getString(R.string.cr4);
		answer5 = this.getString(R.string.cr5);

		// Getting the strings
		positiveLabel = this.getString(R.string.s);
		negativeLabel = this.getString(R.string.n);
		message = this.getString(R.string.mess22);

		key.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-down Enter is judged, so one press counts once; key-up and other keys
				// return false and keep their default handling, so typing still works.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						if (key.getText().toString().equalsIgnoreCase(answer1)
								|| key.getText().toString()
										.equalsIgnoreCase(answer2)
								|| key.getText().toString()
										.equalsIgnoreCase(answer3)
								|| key.getText().toString()
										.equalsIgnoreCase(answer4)
								|| key.getText().toString()
										.equalsIgnoreCase(answer5)) {
							Toast.makeText(pippo, rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							// Pauses the main thread 100 ms before leaving; an interrupt is
							// ignored so navigation still happens.
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// Finishing first removes this page from the back stack, so Pag23
							// cannot go back to it.
							finish();
							startActivity(new Intent(pippo, Pag23.class));
							return true;
						} else {
							Toast.makeText(pippo, wrongAnswerMessage,
									Toast.LENGTH_LONG).show();
							key.setText("");
							return true;
						}
					}
				}
				return false;
			}
		});

		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (key.getText().toString().equalsIgnoreCase(answer1)
						|| key.getText().toString().equalsIgnoreCase(answer2)
						|| key.getText().toString().equalsIgnoreCase(answer3)
						|| key.getText().toString().equalsIgnoreCase(answer4)
						|| key.getText().toString().equalsIgnoreCase(answer5)) {
					Toast.makeText(pippo, rightAnswerMessage, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag23.class));
				} else {
					Toast.makeText(pippo, wrongAnswerMessage,
							Toast.LENGTH_LONG).show();
					key.setText("");
				}
			}
		});

		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(message);
				// Back and outside touches cannot dismiss it; one of the two buttons must be
				// chosen.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
				// Any button press closes the dialog by itself, so this choice just keeps the page
				// open.
				builder.setNegativeButton(negativeLabel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Do nothing
							}
						});
				builder.show();
			}
		});
	}

	// Disabling back button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips the default back action; every other key
		// reaches the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

/*
 * Shows a quiz page with six accepted answers from string resources. Pressing Enter in the field
 * or tapping the check button compares the text to each answer, ignoring letter case; any hit
 * shows a short toast, clears the field, finishes this page and starts Pag25, while a miss shows a
 * long toast and empties the field. A confirmation dialog guards the exit button, the back key is
 * swallowed, and the banner ad is destroyed with the activity.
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

public class Pag24 extends Activity {

	Button check, exit;
	EditText key;
	/**
	 * Loaded in onCreate before any listener can fire; answer1 through answer6 are all compared.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6,
			positiveLabel, negativeLabel, message, wrongAnswerMessage,
			rightAnswerMessage;
	/**
	 * Used for toasts, intents and the dialog, because this inside an anonymous class is that
	 * class.
	 */
	Context pippo = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.egitto);
		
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
		answer1 = this.getString(R.string.e1);
		answer2 = this.getString(R.string.e2);
		answer3 = this.getString(R.string.e3);
		answer4 = this.getString(R.string.e4);
		answer5 = this.getString(R.string.e5);
		answer6 = this.getString(R.string.e6);

		// Getting the strings
		positiveLabel = this.getString(R.string.s);
		negativeLabel = this.getString(R.string.n);
		message = this.getString(R.string.mess24);

		key.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Judging only ACTION_DOWN keeps a single Enter press from being checked twice;
				// other keys fall through to return false and type normally.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						// The or-chain stops at the first equal answer, so with "abc" typed and
						// answer2 equal to "ABC", answer3 to answer6 are never compared.
						if (key.getText().toString().equalsIgnoreCase(answer1)
								|| key.getText().toString()
										.equalsIgnoreCase(answer2)
								|| key.getText().toString()
										.equalsIgnoreCase(answer3)
								|| key.getText().toString()
										.equalsIgnoreCase(answer4)
								|| key.getText().toString()
										.equalsIgnoreCase(answer5)
								|| key.getText().toString()
										.equalsIgnoreCase(answer6)) {
							Toast.makeText(pippo, rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							// Blocks the UI thread for 100 ms before navigating; an exception from
							// the sleep is dropped.
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// Because this page finishes before Pag25 starts, the user cannot come
							// back to it.
							finish();
							startActivity(new Intent(pippo, Pag25.class));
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
				if (key.getText().toString().equalsIgnoreCase(answer1) || 
						key.getText().toString().equalsIgnoreCase(answer2) ||
						key.getText().toString().equalsIgnoreCase(answer3) || 
						key.getText().toString().equalsIgnoreCase(answer4) || 
						key.getText().toString().equalsIgnoreCase(answer5) || 
						key.getText().toString().equalsIgnoreCase(answer6)) {
					Toast.makeText(pippo, rightAnswerMessage,
							Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag25.class));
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
				// The dialog ignores back and outside taps, so the user must answer it.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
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
		// Returns false without super, so back neither closes nor leaves this page.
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

/*
 * Presents a quiz page with eight accepted answers from string resources and checks the typed text
 * against them, ignoring letter case, whenever the user presses Enter in the field or taps the
 * check button. On a match it clears the field, shows a short toast, finishes and starts Pag27; on
 * a miss it shows a long toast and clears the field for another try. Exit needs confirmation in a
 * dialog, the back key has no effect, and the banner ad is destroyed with the activity.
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

public class Pag26 extends Activity{

	Button check, exit;
	EditText key;
	/**
	 * All eight answers are read in onCreate; comparison is case-insensitive but exact otherwise,
	 * so "abc " with a trailing space fails against "abc".
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, answer7, answer8,
			positiveLabel, negativeLabel, message, wrongAnswerMessage,
			rightAnswerMessage;
	/**
	 * Gives the anonymous listeners the activity as Context, since their this is the listener
	 * itself.
	 */
	Context pippo = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any findViewById, which only finds views in the current layout.
		setContentView(R.layout.rpceca);
		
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
		answer1 = this.getString(R.string.rp1);
		answer2 = this.getString(R.string.rp2);
		answer3 = this.getString(R.string.rp3);
		answer4 = this.getString(R.string.rp4);
		answer5 = this.getString(R.string.rp5);
		answer6 = this.getString(R.string.rp6);
		answer7 = this.getString(R.string.rp7);
		answer8 = this.getString(R.string.rp8);

		// Getting the strings
		positiveLabel = this.getString(R.string.s);
		negativeLabel = this.getString(R.string.n);
		message = this.getString(R.string.mess26);

		key.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN is judged so each Enter press counts once; everything else
				// returns false and keeps default handling.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						// Compares the text against answer1 to answer8 in turn, stopping at the
						// first match.
						if (key.getText().toString().equalsIgnoreCase(answer1) || 
								key.getText().toString().equalsIgnoreCase(answer2) ||
								key.getText().toString().equalsIgnoreCase(answer3) ||
								key.getText().toString().equalsIgnoreCase(answer4) ||
								key.getText().toString().equalsIgnoreCase(answer5) ||
								key.getText().toString().equalsIgnoreCase(answer6) ||
								key.getText().toString().equalsIgnoreCase(answer7) || 
								key.getText().toString().equalsIgnoreCase(answer8)) {
							Toast.makeText(pippo, rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							// Main-thread pause of 100 ms before navigation; exceptions are
							// discarded.
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// Calling finish first drops this page from the back stack once Pag27
							// is up.
							finish();
							startActivity(new Intent(pippo, Pag27.class));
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
						key.getText().toString().equalsIgnoreCase(answer6) ||
						key.getText().toString().equalsIgnoreCase(answer7) ||
						key.getText().toString().equalsIgnoreCase(answer8)) {
					Toast.makeText(pippo, rightAnswerMessage,
							Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag27.class));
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
				// With cancelable off, only the two buttons can close the dialog.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
				// Button presses close the dialog automatically, so the page simply stays open.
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
		// Returning false without super means back is not acted on, so the user stays here.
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

/*
 * Runs one quiz page. Pressing Enter in the field and tapping the check button run the same
 * case-insensitive test against three answer strings. A match shows a toast, closes this page and
 * starts Pag29. A miss shows another toast and clears the field for a retry. The exit button
 * closes the page after confirmation, and the back key is swallowed.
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

/** Quiz page 28 (olanda): any of its three answers opens Pag29. */
public class Pag28 extends Activity{

	Button check, exit;
	EditText key;
	String answer1, answer2, answer3,
			positiveLabel, negativeLabel, message, wrongAnswerMessage,
			rightAnswerMessage;
	/**
	 * Alias for this activity, used as the Context inside the anonymous listeners, where this
	 * names the listener.
	 */
	Context pippo = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.olanda);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);

		rightAnswerMessage = this.getString(R.string.ris);
		wrongAnswerMessage = this.getString(R.string.rin);
		answer1 = this.getString(R.string.ol1);
		answer2 = this.getString(R.string.ol2);
		answer3 = this.getString(R.string.ol3);

		positiveLabel = this.getString(R.string.s);
		negativeLabel = this.getString(R.string.n);
		message = this.getString(R.string.mess28);

		key.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down of Enter is handled; key-up and all other keys return false,
				// which leaves normal typing to the field.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						// The answer passes when the text equals any of the three answers,
						// ignoring case. Spaces still count, so "abc " fails against "abc".
						if (key.getText().toString().equalsIgnoreCase(answer1) || 
								key.getText().toString().equalsIgnoreCase(answer2) ||
								key.getText().toString().equalsIgnoreCase(answer3)) {
							Toast.makeText(pippo, rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							// Blocks the UI thread for 100 ms; an interruption is ignored and the
							// page still advances.
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// finish() only schedules the close, so startActivity below still runs
							// with this as its context, and Pag28 is not left behind Pag29 on the
							// back stack.
							finish();
							startActivity(new Intent(pippo, Pag29.class));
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
						key.getText().toString().equalsIgnoreCase(answer3)) {
					Toast.makeText(pippo, rightAnswerMessage,
							Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag29.class));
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
				// The dialog then closes only through its two buttons, not through back or a touch
				// outside it.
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
							}
						});
				builder.show();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Super is not called for back, so the default back handling never runs and the page stays
		// open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Looks the ad view up again by id and destroys it before the activity itself is torn down.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

/*
 * Presents a quiz step on the grecia layout, with a banner ad above the input. Text typed into the
 * field is accepted when it equals any of five string resources, ignoring case. Enter and the
 * check button share this test. Success shows a brief toast, closes this page and starts Pag21,
 * while failure shows a longer toast and clears the field. An exit button leads to a confirmation
 * dialog, and the back key is disabled.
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

public class Pag20 extends Activity {

	String negativeLabel;
	String message;
	String positiveLabel;
	EditText key;
	Button check, exit;
	String wrongAnswerMessage, rightAnswerMessage, answer1, answer2,
			answer3, answer4, answer5;

	/**
	 * The activity as a Context, reachable from the anonymous classes below where this is the
	 * listener.
	 */
	Context pippo = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grecia);

		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		// Builds a plain request; the ad loads asynchronously while the rest of setup runs.
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		key = (EditText) this.findViewById(R.id.editText1);
		check = (Button) this.findViewById(R.id.button1);
		exit = (Button) this.findViewById(R.id.button2);

		rightAnswerMessage = this.getString(R.string.ris);
		wrongAnswerMessage = this.getString(R.string.rin);
		// The five accepted spellings come from resources, so changing an answer means editing the
		// strings, not this code.
		answer1 = this.getString(R.string.gr1);
		answer2 = this.getString(R.string.gr2);
		answer3 = this.getString(R.string.gr3);
		answer4 = this.getString(R.string.gr4);
		answer5 = this.getString(R.string.gr5);

		positiveLabel = this.getString(R.string.s);
		negativeLabel = this.getString(R.string.n);
		message = this.getString(R.string.mess20);

		key.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Only key-down of Enter is acted on; the release and all other keys return false,
				// leaving normal text entry untouched.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						// True only when the text differs from all five answers, case aside. An
						// answer typed in capitals skips this branch and moves on, but one with a
						// stray leading space lands here.
						if (!key.getText().toString().equalsIgnoreCase(answer1)
								&& !key.getText().toString()
										.equalsIgnoreCase(answer2)
								&& !key.getText().toString()
										.equalsIgnoreCase(answer3)
								&& !key.getText().toString()
										.equalsIgnoreCase(answer4)
								&& !key.getText().toString()
										.equalsIgnoreCase(answer5)) {
							Toast.makeText(pippo, wrongAnswerMessage,
									Toast.LENGTH_LONG).show();
							key.setText("");
						} else {
							Toast.makeText(pippo, rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							// Blocks the UI thread for 100 ms; any exception from the sleep is
							// ignored and the page still advances.
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// Closing before starting the next page keeps this one off the back
							// stack; the launch is unaffected because finish only schedules
							// teardown.
							finish();
							startActivity(new Intent(pippo, Pag21.class));
						}
						return true;
					}
				}
				return false;
			}
		});

		check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!key.getText().toString().equalsIgnoreCase(answer1)
						&& !key.getText().toString().equalsIgnoreCase(answer2)
						&& !key.getText().toString().equalsIgnoreCase(answer3)
						&& !key.getText().toString().equalsIgnoreCase(answer4)
						&& !key.getText().toString().equalsIgnoreCase(answer5)) {
					Toast.makeText(pippo, wrongAnswerMessage,
							Toast.LENGTH_LONG).show();
					key.setText("");
				} else {
					Toast.makeText(pippo, rightAnswerMessage,
							Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag21.class));
				}
			}
		});

		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(message);
				// Non-cancelable, so the user must choose a button; the positive choice finishes
				// the page without opening the next one.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								finish();
							}
						});
				builder.setNegativeButton(negativeLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				builder.show();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal;
		// Returning false here, without super, keeps the Activity's default back handling from
		// running.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			retVal = false; // disable back button
		else
			retVal = super.onKeyDown(keyCode, event);
		return retVal;
	}
	/**
	 * Frees the banner's resources ahead of super.onDestroy, looking it up by id since onCreate
	 * held it in a local.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

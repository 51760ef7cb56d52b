/*
 * Runs one quiz page with an ad banner, a text field and two buttons, and accepts either of two
 * answer strings read from resources. Pressing Enter in the field and tapping the check button run
 * the same case-insensitive comparison. A match shows the success toast, closes this page and
 * opens Pag15. A miss shows the failure toast and empties the field. The exit button asks for
 * confirmation in a dialog before closing, and the back key is swallowed, so the page can only be
 * left through these paths.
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

public class Pag14 extends Activity {
	
	Button check, exit;
	EditText key;
	String wrongMessage, rightMessage, answer1, answer2, answer3, answer4, answer5;
	String positiveLabel, negativeLabel, exitMessage;
	/**
	 * Reference to this activity, used by the anonymous listeners below as the context for toasts,
	 * the next-page Intent and the dialog builder.
	 */
	Context pippo=this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.iran);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		key=(EditText)findViewById(R.id.editText1);
		check = (Button)findViewById(R.id.button1);
		exit = (Button)findViewById(R.id.button2);

		rightMessage = getString(R.string.ris);
		wrongMessage = getString(R.string.rin);
		answer1 = getString(R.string.ira1);
		answer2 = getString(R.string.ira2);
		positiveLabel = getString(R.string.s);
		negativeLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess14);

		// Consumes only the Enter key-down; the switch has no other case, so other keys and the
		// Enter key-up reach the final return false and the field types as usual.
		key.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					
					// equalsIgnoreCase compares the whole text with no trimming, so with an answer
					// of "abc" the input "ABC" passes, but "abc " with a trailing space takes the
					// failure branch.
					case KeyEvent.KEYCODE_ENTER:
						
						// rispota NON corretta 
						if (key.getText().toString().equalsIgnoreCase(answer1)==false 
								&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false) {
							
							Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
							
							key.setText("");
							
							// Returning true marks the Enter press as handled here, so the field
							// gets no further processing of it.
							return true;

						} 
						
						// risposta corretta
						else {
							Toast.makeText(pippo, rightMessage, Toast.LENGTH_SHORT).show();
							key.setText("");
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// Finishing before starting Pag15 keeps this page out of the back
							// stack, so it cannot be returned to from the next page.
							finish();
							startActivity(new Intent(pippo, Pag15.class));
							return true;
						}
					}

				}
				return false;
			}
		});
			
		
		// controlla se la risposta è corretta
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Same two-answer test as the Enter path; a click listener returns nothing, so no
				// consumed flag is needed.
				if (key.getText().toString().equalsIgnoreCase(answer1)==false 
						&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false) {
					
					Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
					
					key.setText("");

				} else {
					Toast.makeText(pippo, rightMessage, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag15.class));

				}
				}
		});

		// Exit
		exit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				final AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(exitMessage);
				// A non-cancelable dialog is not dismissed by back or an outside touch, so the
				// user must pick one of the two buttons.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Closes only this page; no next page is started on this path.
								finish();
							}
						});
				builder.setNegativeButton(negativeLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								return;
							}
						});
				builder.show();

			}
		});

		
	}
	
	
	

	// blocca il back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returns without calling the superclass, so the Activity's default back handling does not
		// run for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		// The banner is destroyed first, while findViewById can still reach it, and then the
		// superclass teardown runs.
		super.onDestroy();
	}
}

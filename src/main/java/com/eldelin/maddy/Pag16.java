/*
 * Runs the quiz page reached from Pag15, showing an ad banner, an answer field and two buttons,
 * and accepting any of four answer strings read from resources. The Enter key and the check button
 * apply the same case-insensitive match. On a match the page shows the success toast, finishes and
 * launches Pag17. On a miss it shows the failure toast and empties the field. Back presses are
 * ignored and the exit button closes the page only after a confirmation dialog.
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

public class Pag16 extends Activity {
	
	Button check, exit;
	EditText key;
	String wrongMessage, rightMessage, answer1, answer2, answer3, answer4, answer5;
	String positiveLabel, negativeLabel, exitMessage;
	/**
	 * Holds this activity so the anonymous listeners can pass it as a context.
	 */
	Context pippo=this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.giappone);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		key=(EditText)findViewById(R.id.editText1);
		check = (Button)findViewById(R.id.button1);
		exit = (Button)findViewById(R.id.button2);

		rightMessage = getString(R.string.ris);
		wrongMessage = getString(R.string.rin);
		answer1 = getString(R.string.gp1);
		answer2 = getString(R.string.gp2);
		answer3 = getString(R.string.gp3);
		answer4 = getString(R.string.gp4);
		positiveLabel = getString(R.string.s);
		negativeLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess16);

		// Acts only on an Enter key-down; other keys fall through to return false and are typed
		// into the field as usual.
		key.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					
					// Nested test: the failure return needs all four comparisons to fail. For text
					// equal to answer4, the outer condition holds but the inner one does not, so
					// execution drops out of both blocks into the success code below. Text equal
					// to answer1 never enters the outer block.
					case KeyEvent.KEYCODE_ENTER:
						
						// rispota NON corretta 
						if (key.getText().toString().equalsIgnoreCase(answer1)==false 
								&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false) {
							
							if(key.getText().toString().equalsIgnoreCase(answer3)==false &&
									(key.getText().toString().equalsIgnoreCase(answer4)==false)){
								Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
								
								key.setText("");
								
								// Returning true consumes the Enter press, so the field does not
								// process it further.
								return true;
							}
							
						} 
						
						// risposta corretta
						 
							Toast.makeText(pippo, rightMessage, Toast.LENGTH_SHORT).show();
							key.setText("");
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// The page finishes before Pag17 starts, so Pag17 is not stacked on
							// top of it.
							finish();
							startActivity(new Intent(pippo, Pag17.class));
							return true;
						
					}

				}
				return false;
			}
		});
			
		
		// controlla se la risposta è corretta
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Flat version of the same four-answer test used by the Enter path; any single
				// match selects the else branch.
				if (key.getText().toString().equalsIgnoreCase(answer1)==false 
						&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false
						&& key.getText().toString().equalsIgnoreCase(answer3)==false
						&& (key.getText().toString().equalsIgnoreCase(answer4)==false)) {
					
					Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
					
					key.setText("");
				
				}
				 else {
					Toast.makeText(pippo, rightMessage, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
					finish();
					startActivity(new Intent(pippo, Pag17.class));

				}
				}
		});

		// Exit
		exit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
					
				final AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(exitMessage);
				// With cancelling turned off, only the two buttons can close the dialog.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Closes this page without opening another one.
								finish();
							}
						});
				builder.setNegativeButton(negativeLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// An empty handler; the dialog still closes when the button is
								// pressed, and the page stays open.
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

		// Skips the superclass, so back does not start the Activity's default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		// Tears down the banner before the superclass teardown, while it is still found by id.
		super.onDestroy();
	}
}

/*
 * Runs the quiz page opened by Pag14: an ad banner, a text field and two buttons, with four
 * accepted answer strings read from resources. Pressing Enter and tapping the check button both
 * compare the typed text against all four answers, ignoring case. A match shows the success toast,
 * finishes this page and opens Pag16. A miss shows the failure toast and clears the field. Back
 * presses are swallowed and the exit button needs a confirmation, so a right answer or the dialog
 * are the only ways out.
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

public class Pag15 extends Activity {
	
	Button check, exit;
	EditText key;
	String wrongMessage, rightMessage, answer1, answer2, answer3, answer4, answer5;
	String positiveLabel, negativeLabel, exitMessage;
	/**
	 * Activity reference that the inner listeners use as context for toasts, the Intent and the
	 * AlertDialog.
	 */
	Context pippo=this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.irlanda);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		key=(EditText)findViewById(R.id.editText1);
		check = (Button)findViewById(R.id.button1);
		exit = (Button)findViewById(R.id.button2);

		rightMessage = getString(R.string.ris);
		wrongMessage = getString(R.string.rin);
		answer1 = getString(R.string.ir1);
		answer2 = getString(R.string.ir2);
		answer3 = getString(R.string.ir3);
		answer4 = getString(R.string.ir4);
		positiveLabel = getString(R.string.s);
		negativeLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess15);

		// Only Enter on key-down is acted on and consumed; everything else reaches the final
		// return false.
		key.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					
					// The four-way test is split into two nested ifs. The failure return is
					// reached only when all four comparisons fail. Text equal to answer3 enters
					// the outer block, but the inner condition is false, so control leaves both
					// blocks and reaches the success code. A match on answer1 or answer2 skips the
					// outer block entirely.
					case KeyEvent.KEYCODE_ENTER:
						
						// rispota NON corretta 
						if (key.getText().toString().equalsIgnoreCase(answer1)==false 
								&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false) {
							
							if(key.getText().toString().equalsIgnoreCase(answer3)==false &&
									(key.getText().toString().equalsIgnoreCase(answer4)==false)){
								Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
								
								key.setText("");
								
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
							// Finishing before the start of Pag16 drops this page from the back
							// stack, which matches the blocked back key.
							finish();
							startActivity(new Intent(pippo, Pag16.class));
							return true;
						
					}

				}
				// Non-Enter keys and the Enter key-up are left unconsumed here, so the EditText
				// handles them normally.
				return false;
			}
		});
			
		
		// controlla se la risposta è corretta
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// One flat four-term condition that accepts the same four answers as the nested
				// Enter test.
				if (key.getText().toString().equalsIgnoreCase(answer1)==false 
						&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false
						&& key.getText().toString().equalsIgnoreCase(answer3)==false
						&& (key.getText().toString().equalsIgnoreCase(answer4)==false)) {
					
					Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
					
					// Clearing the field after a miss lets the next attempt start from empty.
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
					startActivity(new Intent(pippo, Pag16.class));

				}
				}
		});

		// Exit
		exit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				final AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(exitMessage);
				// Non-cancelable: back or an outside touch will not close the dialog, so a button
				// choice is required.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Ends only this page; nothing else is launched.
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

		// Returns before reaching the superclass, so the default back action is not triggered by
		// this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		// The AdView is destroyed before the superclass teardown, while it is still reachable by
		// id.
		super.onDestroy();
	}
}

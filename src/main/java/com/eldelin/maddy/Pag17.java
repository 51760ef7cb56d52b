/*
 * Runs the quiz page reached from Pag16: an ad banner, an answer field and two buttons, with seven
 * accepted answer strings read from resources. Pressing Enter and tapping the check button test
 * the typed text against all seven, ignoring case. A match shows the success toast, finishes this
 * page and opens Pag18. A miss shows the failure toast and clears the field. The back key is
 * swallowed and the exit button asks for confirmation first, so those are the only ways to leave.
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

public class Pag17 extends Activity {
	
	Button check, exit;
	EditText key;
	String wrongMessage, rightMessage, answer1, answer2, answer3, answer4, answer5, answer6, answer7;
	String positiveLabel, negativeLabel, exitMessage;
	/**
	 * Activity reference shared by the listeners below as the context for toasts, the Intent and
	 * the dialog.
	 */
	Context pippo=this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.azerb);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		key=(EditText)findViewById(R.id.editText1);
		check = (Button)findViewById(R.id.button1);
		exit = (Button)findViewById(R.id.button2);

		rightMessage = getString(R.string.ris);
		wrongMessage = getString(R.string.rin);
		answer1 = getString(R.string.az1);
		answer2 = getString(R.string.az2);
		answer3 = getString(R.string.az3);
		answer4 = getString(R.string.az4);
		answer5 = getString(R.string.az5);
		answer6 = getString(R.string.az6);
		answer7 = getString(R.string.az7);
		positiveLabel = getString(R.string.s);
		negativeLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess17);

		// Only an Enter key-down is handled and consumed; every other event returns false, so the
		// field keeps normal typing.
		key.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					
					// Three nested ifs test answers 1–2, 3–4 and 5–7 in turn. The failure return
					// is reached only when all seven comparisons fail. For text equal to answer6,
					// the outer and middle conditions hold but the innermost is false. Control
					// then leaves all three blocks and lands on the success code.
					case KeyEvent.KEYCODE_ENTER:
						
						// rispota NON corretta 
						if (key.getText().toString().equalsIgnoreCase(answer1)==false 
								&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false) {
							
							if(key.getText().toString().equalsIgnoreCase(answer3)==false &&
									(key.getText().toString().equalsIgnoreCase(answer4)==false)){
								
								if(key.getText().toString().equalsIgnoreCase(answer5)==false &&
										(key.getText().toString().equalsIgnoreCase(answer6)==false) && 
										(((key.getText().toString().equalsIgnoreCase(answer7)))==false)) {
									
								Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
								
								key.setText("");
								
								// Consuming the Enter press stops the field from processing it
								// further.
								return true;
							}
										
							}
							
						} 
						
						// risposta corretta
						 
							Toast.makeText(pippo, rightMessage, Toast.LENGTH_SHORT).show();
							key.setText("");
							try {
								Thread.sleep(100);
							} catch (Exception e) {
							}
							// Finishing before Pag18 starts keeps this page off the back stack, in
							// line with the blocked back key.
							finish();
							startActivity(new Intent(pippo, Pag18.class));
							return true;
						
					}

				}
				// Non-Enter keys and the Enter key-up are returned unconsumed to the EditText.
				return false;
			}
		});
			
		
		// controlla se la risposta è corretta
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// One flat seven-term condition; it accepts the same set of answers as the nested
				// Enter test. A change to the accepted answers has to be made in both places.
				if (key.getText().toString().equalsIgnoreCase(answer1)==false 
						&& ((key.getText().toString().equalsIgnoreCase(answer2)))==false
						&& key.getText().toString().equalsIgnoreCase(answer3)==false
						&& (key.getText().toString().equalsIgnoreCase(answer4)==false)
						&& key.getText().toString().equalsIgnoreCase(answer5)==false
						&& (key.getText().toString().equalsIgnoreCase(answer6)==false)
						&& (((key.getText().toString().equalsIgnoreCase(answer7)))==false)) {
							
					Toast.makeText(pippo, wrongMessage, Toast.LENGTH_LONG).show();
					
					// Emptying the field after a miss leaves it ready for the next try.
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
					startActivity(new Intent(pippo, Pag18.class));

				}
				}
		});

		// Exit
		exit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
					
				final AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(exitMessage);
				// Non-cancelable, so back or an outside touch leaves the dialog open until a
				// button is pressed.
				builder.setCancelable(false);
				builder.setPositiveButton(positiveLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Closes just this page; no other activity is launched.
								finish();
							}
						});
				builder.setNegativeButton(negativeLabel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Does nothing beyond the default dismissal, so the quiz page
								// stays open.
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

		// Returns before the superclass call, so back is not given its default handling here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		// The AdView is destroyed while it is still reachable by id, before the superclass
		// teardown.
		super.onDestroy();
	}
}

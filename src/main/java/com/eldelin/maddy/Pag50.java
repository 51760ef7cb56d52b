/*
 * Quiz page for the bielorussia layout with a banner ad. A typed answer is checked, ignoring case,
 * against six string resources, one more than the neighbouring pages use. The Enter key in the
 * field and the check button share the same test. A match shows a short toast, closes this page
 * and opens Finish instead of another numbered page. A miss shows a long toast and clears the
 * field. The exit button asks before closing, and the back key skips the default handling.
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

public class Pag50 extends Activity {
	
	/**
	 * Keeps this activity as a Context for use inside the anonymous listeners, where this would
	 * mean the listener.
	 */
	Context pippo=this;

	EditText key;

	Button check, exit;

	String answer1,answer2,answer3,answer4,answer5,answer6;
	String wrongAnswerText;
	String rightAnswerText;
	String exitMessage, yesLabel, noLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bielorussia);

		// The banner is loaded with a request that has no extra options and is destroyed in
		// onDestroy.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
		key=(EditText)findViewById(R.id.editText1);
		
		check=(Button)findViewById(R.id.button1);
		exit=(Button)findViewById(R.id.button2);

		// Resource texts are read once here. This page loads answer6 as well, and the checks below
		// compare all six.
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		answer1 = getString(R.string.bl1);
		answer2 = getString(R.string.bl2);
		answer3 = getString(R.string.bl3);
		answer4 = getString(R.string.bl4);
		answer5 = getString(R.string.bl5);
		answer6 = getString(R.string.bl6);
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess50);
		
		key.setOnKeyListener(new View.OnKeyListener()  {
			/*done or return on the keyboard to check the answer. */
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				// Only Enter's key-down event is handled. The key-up and other keys reach return
				// false, so typing in the field works as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					switch (keyCode)
					{
					case KeyEvent.KEYCODE_ENTER:{

						// Each of the six answers is compared ignoring case only. A trailing space
						// makes the input fail, because it is not trimmed.
						if(key.getText().toString().equalsIgnoreCase(answer1)||
								key.getText().toString().equalsIgnoreCase(answer2)||
								key.getText().toString().equalsIgnoreCase(answer3)||
								key.getText().toString().equalsIgnoreCase(answer4)||
								key.getText().toString().equalsIgnoreCase(answer5)||
							   key.getText().toString().equalsIgnoreCase(answer6)){
									
							Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
							key.setText("");
							// Sleeps the calling thread for 100 ms before moving on; an
							// interruption is swallowed.
							try {
								Thread.sleep(100);						
							} catch (Exception e) 						
							{						
								
							}
							// finish() only schedules the close, so Finish is still started below
							// and this page is not left on the back stack.
							finish();
							Intent intent = new Intent(pippo,Finish.class);
							startActivity(intent);

							// Marks the Enter press as consumed so the field does no further
							// handling.
							return true;
							
						}
						else
						{
							Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
							key.setText("");
							return true;
						}
						}						
					}				
				return false;
			}
		});
		
		/* onClick on the Check button to check the user answer. */
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				
				// Same six-way test as the Enter handler; edit both together when the answers or
				// the target page change.
				if(key.getText().toString().equalsIgnoreCase(answer1)||
						key.getText().toString().equalsIgnoreCase(answer2)||
						key.getText().toString().equalsIgnoreCase(answer3)||
						key.getText().toString().equalsIgnoreCase(answer4)||
						key.getText().toString().equalsIgnoreCase(answer5)||
					    key.getText().toString().equalsIgnoreCase(answer6)) {
						
					Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);						
					} catch (Exception e) 						
					{						
						
					}
					finish();
					Intent intent = new Intent(pippo,Finish.class);
					startActivity(intent);				
					
				}
				else
				{
					// A wrong answer keeps this page open with the field empty.
					Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
					key.setText("");
					
					
				}

			}
		});
		
		/* Ask for confirmation before leaving the quiz. */
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
		           builder.setMessage(exitMessage);
		           // The dialog cannot be dismissed with the back key or an outside touch; a
		           // button must be pressed.
		           builder.setCancelable(false);
		           builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   // Closes this page only; Finish is not started on this path.
		            	   finish();   
		               }
		           });
		           // No code is needed, because pressing a dialog button dismisses the dialog and
		           // the user stays here.
		           builder.setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		               }
		           });		          
		       
		           AlertDialog alert = builder.create();
		           alert.show();
			}
		});		
		
	}
	/**
	 * Returning false for the back key skips the superclass, so the default back action that
	 * starts there is not run; every other key goes to Activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		return false;
	}

	return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Frees the ad view, found again by id, before the superclass cleanup.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

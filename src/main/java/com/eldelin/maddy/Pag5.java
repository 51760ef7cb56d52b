/*
 * One quiz page. It shows the svezia layout with a banner ad and accepts a typed answer that is
 * compared, ignoring case, with five string resources. Pressing Enter in the field and tapping the
 * check button apply the same test. A correct answer shows a short toast, closes this page and
 * starts Pag6. A wrong one shows a long toast and empties the field. Leaving through the exit
 * button needs a confirmation, and the back key bypasses the default handling.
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

public class Pag5 extends Activity {
	
	/**
	 * Lets the anonymous listeners reach this activity as a Context, since inside them this is the
	 * listener.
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
		setContentView(R.layout.svezia);

		// A plain request with no extra options loads the banner; onDestroy frees the same view.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    		
		key=(EditText)findViewById(R.id.editText1);
		
		check=(Button)findViewById(R.id.button1);
		exit=(Button)findViewById(R.id.button2);

		// The texts are loaded once at creation, and both listeners read these fields afterwards.
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		answer1 = getString(R.string.sve1);
		answer2 = getString(R.string.sve2);
		answer3 = getString(R.string.sve3);
		answer4 = getString(R.string.sve4);
		answer5 = getString(R.string.sve5);
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess5);
		
		key.setOnKeyListener(new View.OnKeyListener()  {
			/*done or return on the keyboard to check the answer. */
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				// Only the key-down of Enter is acted on. Its key-up and all other keys fall
				// through to return false, so the field keeps its normal behaviour.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					switch (keyCode)
					{
					case KeyEvent.KEYCODE_ENTER:{

						// Case is ignored but nothing else is. An answer typed in capitals passes,
						// while one with surrounding spaces fails, because the input is not
						// trimmed.
						if(key.getText().toString().equalsIgnoreCase(answer1)||
							    key.getText().toString().equalsIgnoreCase(answer2)||
							    key.getText().toString().equalsIgnoreCase(answer3)||
							    key.getText().toString().equalsIgnoreCase(answer4)||
							    key.getText().toString().equalsIgnoreCase(answer5)){
									
							Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
							key.setText("");
							// Blocks the current thread for 100 ms before leaving; an interruption
							// is ignored.
							try {
								Thread.sleep(100);						
							} catch (Exception e) 						
							{						
								
							}
							// finish() does not stop this method, so Pag6 is still started next,
							// and this page is removed rather than kept beneath it.
							finish();
							Intent intent = new Intent(pippo,Pag6.class);
							startActivity(intent);

							// true tells the view the Enter press was consumed.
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

				
				// This duplicates the Enter handler's test; both must be kept in step when answers
				// or the next page change.
				if(key.getText().toString().equalsIgnoreCase(answer1)||
				    key.getText().toString().equalsIgnoreCase(answer2)||
				    key.getText().toString().equalsIgnoreCase(answer3)||
				    key.getText().toString().equalsIgnoreCase(answer4)||
				    key.getText().toString().equalsIgnoreCase(answer5)) {
					
					Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);						
					} catch (Exception e) 						
					{						
						
					}
					finish();
					Intent intent = new Intent(pippo,Pag6.class);
					startActivity(intent);				
					
				}
				else
				{
					// On a miss the page stays open with the field cleared for another try.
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
		           // A non-cancelable dialog ignores the back key and outside touches, leaving
		           // only the two buttons.
		           builder.setCancelable(false);
		           builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   // Closes this page without opening another.
		            	   finish();   
		               }
		           });
		           // Nothing to do here, because a dialog button closes the dialog on its own and
		           // the quiz page remains.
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
	 * For the back key this returns false without calling the superclass, so Activity's default
	 * back handling that begins here is skipped. Other keys are handled normally.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		return false;
	}

	return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Destroys the ad view found by id, then lets the superclass finish the teardown.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

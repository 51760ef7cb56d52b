/*
 * One quiz page. It shows the germania2 layout with a banner ad and compares a typed answer,
 * ignoring case, against five string resources. The Enter key in the text field and the check
 * button run the same test. A match shows a short toast, closes this page and opens Pag50. A miss
 * shows a long toast and clears the field. The exit button asks for confirmation before closing
 * the page, and the back key is kept from the default handling.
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

public class Pag49 extends Activity {
	
	/**
	 * Holds this activity as a Context for the anonymous listeners below, where this refers to the
	 * listener object instead.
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
		setContentView(R.layout.germania2);

		// The ad request carries no extra options; the same view is released again in onDestroy.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    		
		key=(EditText)findViewById(R.id.editText1);
		
		check=(Button)findViewById(R.id.button1);
		exit=(Button)findViewById(R.id.button2);

		// All texts are read once here, so the listeners use the values loaded when the page was
		// created.
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		answer1 = getString(R.string.g1);
		answer2 = getString(R.string.g2);
		answer3 = getString(R.string.g3);
		answer4 = getString(R.string.g4);
		answer5 = getString(R.string.g5);
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess49);
		
		key.setOnKeyListener(new View.OnKeyListener()  {
			/*done or return on the keyboard to check the answer. */
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				// Only the press (ACTION_DOWN) of Enter is handled. Its release and every other
				// key return false, so the field still processes them, for example normal typing.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					switch (keyCode)
					{
					case KeyEvent.KEYCODE_ENTER:{

						// The comparison is exact apart from letter case. An answer typed in
						// capitals matches, but one with a leading or trailing space does not,
						// because the text is never trimmed.
						if(key.getText().toString().equalsIgnoreCase(answer1)||
								key.getText().toString().equalsIgnoreCase(answer2)||
								key.getText().toString().equalsIgnoreCase(answer3)||
								key.getText().toString().equalsIgnoreCase(answer4)||
							   key.getText().toString().equalsIgnoreCase(answer5)){
									
							Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
							key.setText("");
							// Pauses the calling thread for 100 ms before the page closes; an
							// interruption is swallowed and the steps continue.
							try {
								Thread.sleep(100);						
							} catch (Exception e) 						
							{						
								
							}
							// finish() only marks this page to close, so the intent below still
							// starts Pag50 and this page does not stay behind it on the back
							// stack.
							finish();
							Intent intent = new Intent(pippo,Pag50.class);
							startActivity(intent);

							// Returning true marks the Enter press as consumed, so the field does
							// not handle it further.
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

				
				// This is the same test as in the Enter handler above; any change to the accepted
				// answers or the next page must be made in both places.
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
					Intent intent = new Intent(pippo,Pag50.class);
					startActivity(intent);				
					
				}
				else
				{
					// A wrong answer keeps the user on this page with an empty field to try again.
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
		           // Because the dialog is not cancelable, neither the back key nor a touch
		           // outside closes it; one of the two buttons must be chosen.
		           builder.setCancelable(false);
		           builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   // Closes only this page; no next page is started.
		            	   finish();   
		               }
		           });
		           // The empty listener is enough, because a dialog button dismisses the dialog by
		           // itself and the user stays on the page.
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
	 * Returning false for the back key skips Activity's default handling, so the default back
	 * action that starts there does not run. All other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		return false;
	}

	return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Releases the ad view, looked up again by id, before the superclass tears the activity down.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

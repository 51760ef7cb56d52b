/*
 * One quiz step built on the italia2 layout with a banner ad, checking typed text against four
 * answers read from string resources. The check fires either on Enter in the text field or on the
 * check button, and both apply the same case-insensitive comparison. A right answer gives a short
 * toast, clears the field, finishes this activity and starts Pag35; a wrong answer gives a long
 * toast and clears the field so the screen stays. The exit button asks for confirmation, BACK is
 * blocked, and the banner is destroyed in onDestroy.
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

public class Pag34 extends Activity {
	
	/**
	 * Lets the anonymous listeners reach the activity as a Context, because inside them this is
	 * the listener.
	 */
	Context pippo = this;
	
	EditText key;
	Button check, exit;
	
	/**
	 * Assigned in onCreate; here answer1 through answer4 form the accepted set.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, rightAnswerText, wrongAnswerText, yesLabel, noLabel, exitMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.italia2);
		
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		
		answer1 = getString(R.string.it1);
		answer2 = getString(R.string.it2);
		answer3 = getString(R.string.it3);
		answer4 = getString(R.string.it4);
		
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		
		exitMessage = getString(R.string.mess34);
		
		key.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only the key-down event counts, so each Enter press leads to exactly one check
				// and the key-up falls through.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_ENTER:
		            	    // Case is ignored but whitespace is not, so with an answer of abc,
		            	    // typing Abc passes and abc with a trailing space fails.
		            	    if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4))
		            	    {
		            	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
		            	    	key.setText("");
		            	    	
		            	    	try {
	    							// Brief 100 ms pause; any exception is swallowed so the move
	    							// to the next screen goes ahead.
	    							Thread.sleep(100);
	    						} catch (Exception e) {
	    						}
	                    		
	    						// finish only schedules the close, which is why the next line can
	    						// still start Pag35 from this activity.
	    						finish();
	    						startActivity(new Intent(pippo,Pag35.class));
	                    		
	    						return true;
		            	    }
		            	    else
		            	    {
		            	    	Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
		            	    	key.setText("");
		            	    	
		            	    	// The miss consumes Enter too, keeping the key from the EditText's
		            	    	// own handling.
		            	    	return true;
		            	    }
		            }
				}
				
				// Every key other than Enter returns false, so ordinary typing still works.
				return false;
			}
		});
		
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same four-way test as the Enter path; both must list the same answers.
				if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4))
        	    {
        	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
        	    	key.setText("");
        	    	
        	    	try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
            		
					finish();
					
					startActivity(new Intent(pippo,Pag35.class));
					return;
        	    	
        	    }
        	    else
        	    {
        	    	Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
        	    	key.setText("");
        	    	
        	    	return;
        	    }
				
			}
		});
		
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				
				builder.setMessage(exitMessage);
				// Setting this false stops taps outside and BACK from closing the dialog, so a
				// button must be used.
				builder.setCancelable(false);
				
				builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						finish();
					}
				});

				// Nothing to do: the dialog is dismissed automatically and the quiz remains.
				builder.setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
					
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
		
		// Skips super for BACK, so the default Activity back handling does not run and this step
		// cannot be left that way.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Releases the ad view created in onCreate before the activity's own teardown.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

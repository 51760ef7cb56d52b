/*
 * One quiz screen in a chain of activities. onCreate shows the usa2 layout and a banner ad, loads
 * five accepted answers from string resources, and wires the text field, the check button and the
 * exit button. Pressing Enter in the field and tapping the check button run the same
 * case-insensitive test against those answers. A match closes this screen and opens Pag32, while a
 * miss clears the field and keeps the screen. The exit button asks for confirmation before
 * closing, BACK is held back from the default handler, and onDestroy tears down the banner.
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

public class Pag31 extends Activity {
	
	/**
	 * Kept so the anonymous listeners below can pass the activity as a Context, since inside them
	 * plain this is the listener object.
	 */
	Context pippo = this;
	
	EditText key;
	Button check, exit;
	
	/**
	 * Set once in onCreate before any listener is registered, so every check sees loaded values.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, rightAnswerText, wrongAnswerText, yesLabel, noLabel, exitMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usa2);
		
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		
		answer1 = getString(R.string.u1);
		answer2 = getString(R.string.u2);
		answer3 = getString(R.string.u3);
		answer4 = getString(R.string.u4);
		answer5 = getString(R.string.u5);
		
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		
		exitMessage = getString(R.string.mess31);
		
		key.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only the key-down half of Enter is acted on, so one press checks the answer
				// once; key-up and every other key return false and reach the EditText as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_ENTER:
		            	    // equalsIgnoreCase does not trim: with an answer resource of abc,
		            	    // typing ABC matches, but abc followed by a space counts as wrong.
		            	    if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4) || key.getText().toString().equalsIgnoreCase(answer5))
		            	    {
		            	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
		            	    	key.setText("");
		            	    	
		            	    	try {
	    							// Short pause before leaving; an interruption is swallowed and
	    							// the switch still happens.
	    							Thread.sleep(100);
	    						} catch (Exception e) {
	    						}
	                    		
	    						// finish only schedules the close, so startActivity still runs
	    						// from this activity, and BACK from Pag32 will not return here.
	    						finish();
	    						startActivity(new Intent(pippo,Pag32.class));
	                    		
	    						return true;
		            	    }
		            	    else
		            	    {
		            	    	Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
		            	    	key.setText("");
		            	    	
		            	    	// A wrong answer also consumes Enter, so the EditText never
		            	    	// handles that key itself.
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
				
				// Same test as the Enter path; a change to the accepted answers has to be made in
				// both places.
				if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4) || key.getText().toString().equalsIgnoreCase(answer5))
        	    {
        	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
        	    	key.setText("");
        	    	
        	    	try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
            		
        	    	
					finish();
					
					startActivity(new Intent(pippo,Pag32.class));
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
				// Non-cancelable, so touching outside the dialog cannot dismiss it and one of the
				// two buttons must be chosen.
				builder.setCancelable(false);
				
				builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						finish();
					}
				});

				// Nothing to do here: the dialog closes after the tap and the quiz stays open.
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
		
		// Returning false without calling super skips the Activity's default back handling, so
		// BACK does not leave the quiz; only the exit dialog or a right answer closes it.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Destroys the banner loaded in onCreate before the base class finishes tearing the activity
	 * down.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

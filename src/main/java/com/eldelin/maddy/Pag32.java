/*
 * One quiz step shown with the zimb layout and a banner ad, accepting either of two answers read
 * from string resources. The typed text is compared case-insensitively when Enter is pressed in
 * the field or the check button is tapped, and both paths share the same rules. A right answer
 * shows a short toast, closes this screen and opens Pag33; a wrong one shows a long toast and
 * clears the field for another try. Leaving early goes through a confirmation dialog, since BACK
 * is blocked, and the ad is destroyed with the activity.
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

public class Pag32 extends Activity {
	
	/**
	 * Holds the activity so anonymous listeners, where this means the listener, can still build
	 * toasts, intents and dialogs.
	 */
	Context pippo = this;
	
	EditText key;
	Button check, exit;
	
	/**
	 * Loaded in onCreate; on this screen only answer1 and answer2 take part in the check.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, rightAnswerText, wrongAnswerText, yesLabel, noLabel, exitMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zimb);
		
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		
		answer1 = getString(R.string.z1);
		answer2 = getString(R.string.z2);
		
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		
		exitMessage = getString(R.string.mess32);
		
		key.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Acts on the key-down event only, so a single Enter press is judged once rather
				// than again on key-up.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_ENTER:
		            	    // No trimming is done: if answer1 were xyz, XYZ would pass but " xyz"
		            	    // would fail.
		            	    if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2))
		            	    {
		            	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
		            	    	key.setText("");
		            	    	
		            	    	try {
	    							// The 100 ms wait blocks the calling thread; if it is
	    							// interrupted the exception is dropped and the flow goes on.
	    							Thread.sleep(100);
	    						} catch (Exception e) {
	    						}
	                    		
	    						// finish only marks this activity to close, so the following
	    						// startActivity still works and Pag33 takes its place.
	    						finish();
	    						startActivity(new Intent(pippo,Pag33.class));
	                    		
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
				
				// Keys other than Enter fall through here so normal typing still reaches the
				// EditText.
				return false;
			}
		});
		
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Mirrors the Enter-key test; keep the two conditions in step when answers change.
				if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2))
        	    {
        	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
        	    	key.setText("");
        	    	
        	    	try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
            		
        	    	
					finish();
					
					startActivity(new Intent(pippo,Pag33.class));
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
				// Cannot be dismissed by touching outside it or by BACK, forcing an explicit
				// choice.
				builder.setCancelable(false);
				
				builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						finish();
					}
				});

				// An empty handler is enough, because the dialog dismisses itself and the quiz
				// simply continues.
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
		
		// BACK is swallowed without reaching the Activity default, so it never closes this step.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Releases the banner created in onCreate before the normal teardown runs.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

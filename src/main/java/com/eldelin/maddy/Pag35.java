/*
 * One quiz screen on the peru layout with a banner ad, accepting any of four answers loaded from
 * string resources. Text is checked when Enter is pressed in the field or the check button is
 * tapped, and the same case-insensitive comparison is used both times. A match shows a short
 * toast, clears the field, finishes this activity and launches Pag36; a miss shows a long toast
 * and clears the field for a retry. Early exit needs confirmation in a dialog since BACK is
 * ignored, and onDestroy releases the banner.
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

public class Pag35 extends Activity {
	
	/**
	 * Needed by the anonymous listeners, where this is the listener instead of the activity.
	 */
	Context pippo = this;
	
	EditText key;
	Button check, exit;
	
	/**
	 * Loaded in onCreate before any listener exists; answer1 to answer4 are the accepted answers
	 * on this screen.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, rightAnswerText, wrongAnswerText, yesLabel, noLabel, exitMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peru);
		
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		
		answer1 = getString(R.string.p1);
		answer2 = getString(R.string.p2);
		answer3 = getString(R.string.p3);
		answer4 = getString(R.string.p4);
		
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		
		exitMessage = getString(R.string.mess35);
		
		key.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Acting only on ACTION_DOWN means one Enter press is checked once, with its
				// ACTION_UP passed on.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_ENTER:
		            	    // No trimming takes place: with an answer of abc, ABC is accepted but
		            	    // abc followed by a space is rejected.
		            	    if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4))
		            	    {
		            	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
		            	    	key.setText("");
		            	    	
		            	    	try {
	    							// Pauses 100 ms; an exception here is discarded and navigation
	    							// continues regardless.
	    							Thread.sleep(100);
	    						} catch (Exception e) {
	    						}
	                    		
	    						// Because finish only queues the close, startActivity still runs
	    						// and Pag36 replaces this screen in the back stack.
	    						finish();
	    						startActivity(new Intent(pippo,Pag36.class));
	                    		
	    						return true;
		            	    }
		            	    else
		            	    {
		            	    	Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
		            	    	key.setText("");
		            	    	
		            	    	// A wrong answer also consumes Enter, so the EditText never acts
		            	    	// on it.
		            	    	return true;
		            	    }
		            }
				}
				
				// Other keys return false so the EditText keeps handling normal typing.
				return false;
			}
		});
		
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Duplicates the Enter-key condition; a change to the answers has to be made in
				// both.
				if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4))
        	    {
        	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
        	    	key.setText("");
        	    	
        	    	try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
            		
					finish();
					
					startActivity(new Intent(pippo,Pag36.class));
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
				// Prevents dismissal by outside taps or BACK, so the player must answer the
				// prompt.
				builder.setCancelable(false);
				
				builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						finish();
					}
				});

				// No code needed since the dialog closes on its own after the tap and the quiz
				// goes on.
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
		
		// Returning false here keeps BACK from the Activity's default handling, so it cannot close
		// the quiz.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Destroys the banner loaded in onCreate before the base class tears the activity down.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

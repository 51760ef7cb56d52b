/*
 * Drives one quiz question and advances only on a correct reply. onCreate sets the layout, loads a
 * banner ad, finds the field and the two buttons, reads three accepted answers plus shared
 * messages from resources, and attaches listeners. Enter in the field and the check button apply
 * the same case-insensitive comparison; a match clears the field, finishes this activity and
 * starts the next page, while a miss clears the field and shows a long toast. The back key is
 * ignored, and leaving goes through a confirmation dialog.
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

/** Quiz page 37 (colombia): any of its three answers opens Pag38. */
public class Pag37 extends Activity {
	
	/**
	 * The activity kept as a Context so the anonymous listeners can build toasts, intents and the
	 * dialog with it.
	 */
	Context pippo = this;
	
	EditText key;
	Button check, exit;
	
	/**
	 * Every value comes from resources in onCreate; answer1 to answer3 are interchangeable
	 * accepted replies.
	 */
	String answer1, answer2, answer3, rightAnswerText, wrongAnswerText, yesLabel, noLabel, exitMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.colombia);
		
	    // Not stored in a field, which is why onDestroy finds the view by id again.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		
		// equalsIgnoreCase ignores letter case only: typed "ABC" matches a resource "abc", but "
		// abc" with a leading space does not.
		answer1 = getString(R.string.co1);
		answer2 = getString(R.string.co2);
		answer3 = getString(R.string.co3);
		
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		
		// The confirmation text is per page; the labels above are shared by all pages.
		exitMessage = getString(R.string.mess37);
		
		key.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only the down event of Enter is checked, so one key press never triggers two
				// checks.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_ENTER:
		            	    if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3))
		            	    {
		            	    	// Shown before finishing; being a system toast, it outlives this
		            	    	// activity.
		            	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
		            	    	key.setText("");
		            	    	
		            	    	try {
	    							Thread.sleep(100);
	    						} catch (Exception e) {
	    						}
	                    		
	    						// Finishing first keeps this page out of the back stack, so the
	    						// next page takes its place.
	    						finish();
	    						startActivity(new Intent(pippo,Pag38.class));
	                    		
	    						return true;
		            	    }
		            	    else
		            	    {
		            	    	Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
		            	    	key.setText("");
		            	    	
		            	    	// Consuming Enter here stops the field from handling it as well.
		            	    	return true;
		            	    }
		            }
				}
				
				// Other keys and Enter's up event go to the EditText unchanged.
				return false;
			}
		});
		
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Mirrors the Enter handler exactly, so both need the same edits.
				if(key.getText().toString().equalsIgnoreCase(answer1)|| key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3))
        	    {
        	    	Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
        	    	key.setText("");
        	    	
        	    	try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
            		
					finish();
					
					startActivity(new Intent(pippo,Pag38.class));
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
				// Non-cancelable, so back and outside taps leave the dialog open until a button is
				// pressed.
				builder.setCancelable(false);
				
				builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// Ends only this page; no new activity is launched.
						finish();
					}
				});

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
		
		// By not calling super for back, the default action that would close this page is skipped.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Releases the banner together with the page.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

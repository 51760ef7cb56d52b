/*
 * A quiz page with a banner ad and an answer box. It accepts the typed text if it matches any of
 * seven string resources, ignoring case. Pressing Enter in the box and tapping the check button
 * run the same comparison. A match shows a short toast and replaces this page with Pag46. A miss
 * shows a long toast and clears the box for another try. The exit button asks for confirmation
 * before closing the page. All handlers read fields that onCreate fills, so they depend on
 * onCreate having run first.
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

/************************
         NEW ZEALAND
 ************************/


public class Pag45 extends Activity {
	
	/**
	 * Answer input; both checks read it and empty it after every attempt, right or wrong.
	 */
	EditText key;
	Button check;
	Button exit;
	String correctAnswerText;
	String wrongAnswerText;
	/**
	 * Filled from nz1 to nz7 in onCreate. An entry matches only when the whole typed text equals
	 * it ignoring case, so a stored "Abc" accepts "aBC" but not "aBC " with a trailing space.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, answer7;
	String exitMessage;
	String positiveButtonText;
	String negativeButtonText;
	
	/**
	 * This activity as a Context, used for the toasts, the next-page intent and the dialog inside
	 * anonymous listeners, where plain this would be the listener.
	 */
	Context pippo = this;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nuovazelanda);
		
		
/***************************
		 ADMOB SECTION
 **************************/
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
	    
	    
/******************************
		 KEY-CHECKING SYSTEM
******************************/    
	    
	   key = (EditText) findViewById(R.id.editText1);
		
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		correctAnswerText = getString(R.string.ris);
        wrongAnswerText = getString(R.string.rin);
        answer1 = getString(R.string.nz1);
        answer2 = getString(R.string.nz2);
        answer3 = getString(R.string.nz3);
        answer4 = getString(R.string.nz4);
        answer5 = getString(R.string.nz5);
        answer6 = getString(R.string.nz6);
        answer7 = getString(R.string.nz7);
        positiveButtonText = getString(R.string.s);
        negativeButtonText = getString(R.string.n);
        exitMessage = getString(R.string.mess45);
       
        // Only an Enter press is consumed; other keys and the Enter release return false, so
        // ordinary typing still reaches the box.
        key.setOnKeyListener(new View.OnKeyListener(){
        	
        	
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getAction() == KeyEvent.ACTION_DOWN) {
					switch(keyCode) {
					
					case KeyEvent.KEYCODE_ENTER:
						
						if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2)
								|| key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4)
								|| key.getText().toString().equalsIgnoreCase(answer5) || key.getText().toString().equalsIgnoreCase(answer6)
								|| key.getText().toString().equalsIgnoreCase(answer7) ) {
							
							Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
						
							key.setText("");
							try {
								// Blocks the UI thread for 100 ms; an interruption is swallowed
								// and the page still moves on.
								Thread.sleep(100);
							} catch (Exception e){
								
							}
							// Finishing before starting Pag46 drops this page from the back stack,
							// so the user cannot return to a solved question.
							finish();
							startActivity(new Intent(pippo, Pag46.class));
							
							return true;
						} else {
							
							Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
							key.setText("");
						}
						// Enter is consumed on a wrong answer too, so the box never handles it
						// itself.
						return true;
						
					}
				}
			
				return false;
			}
			
		});
		
		
		
		// Same comparison and outcome as the Enter handler; a click has no handled flag to return.
		check.setOnClickListener(new View.OnClickListener(){


			@Override
			public void onClick(View v) {
				if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2)
						|| key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4)
						|| key.getText().toString().equalsIgnoreCase(answer5) || key.getText().toString().equalsIgnoreCase(answer6)
						|| key.getText().toString().equalsIgnoreCase(answer7) ) {
					
					Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
				
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e){
						
					}
					finish();
					startActivity(new Intent(pippo, Pag46.class));
					
				} else {
					
					Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
					key.setText("");
				}
				
			}
			
		});  
		   
		   
		   
		   exit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				AlertDialog.Builder adb = new AlertDialog.Builder(pippo);
				adb.setMessage(exitMessage);
				// Not cancelable, so the dialog stays until one of its two buttons is pressed.
				adb.setCancelable(false);  
				   adb.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {  
				           public void onClick(DialogInterface dialog, int id) {
				        	  
				        	 finish();
				           }  
				   });  
				   // Does nothing beyond the dialog closing, which leaves the user on this page.
				   adb.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {  
					           public void onClick(DialogInterface dialog, int id) {
					        	   
					           }  
				   });  
					   adb.show();
				
			}
	});
}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    int action = event.getAction();
	    if (action == KeyEvent.ACTION_DOWN) {
	        switch (keyCode) {
	            // Returning false without calling super skips the default back handling for this
	            // press, so back does not close the page; every other key goes to super.
	            case KeyEvent.KEYCODE_BACK:
	               return false;
	        }       
	    }
	   return super.onKeyDown(keyCode, event);
	}	
	
	
	/**
	 * Releases the ad view while findViewById can still reach it, before super.onDestroy runs.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

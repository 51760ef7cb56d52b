/*
 * A quiz page with a banner ad and an answer box. It checks the typed text, ignoring case, against
 * four answers loaded from resources. Enter and the check button run the same test. A match shows
 * a short toast, closes this page and opens Pag49. A miss shows a long toast and clears the box.
 * The exit button asks for confirmation before finishing. The back key does not leave the page.
 * The handlers use fields that onCreate has to fill first.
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

/***********************
      FINLAND
     
***********************/
public class Pag48 extends Activity {
	
	/**
	 * Where the answer is typed; emptied after every attempt.
	 */
	EditText key;
	Button check;
	Button exit;
	String correctAnswerText;
	String wrongAnswerText;
	/**
	 * onCreate fills the first four from fi1 to fi4, and both checks compare only those four. The
	 * whole text must equal one of them ignoring case, with no trimming.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6;
	String exitMessage;
	String positiveButtonText;
	String negativeButtonText;
	
	/**
	 * The activity itself, used as Context for toasts, the next-page intent and the dialog within
	 * the listeners.
	 */
	Context pippo = this;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finlandia);
		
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
        answer1 = getString(R.string.fi1);
        answer2 = getString(R.string.fi2);
        answer3 = getString(R.string.fi3);
        answer4 = getString(R.string.fi4);
        positiveButtonText = getString(R.string.s);
        negativeButtonText = getString(R.string.n);
        exitMessage = getString(R.string.mess48);
       
        // Only the Enter press is handled here; other events return false and reach the box
        // normally.
        key.setOnKeyListener(new View.OnKeyListener(){
        	
        	
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getAction() == KeyEvent.ACTION_DOWN) {
					switch(keyCode) {
					
					case KeyEvent.KEYCODE_ENTER:
						
						if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2)
								|| key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4)) {
						
							
							Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
						
							key.setText("");
							try {
								// A 100 ms blocking pause on the UI thread, with any interruption
								// ignored.
								Thread.sleep(100);
							} catch (Exception e){
								
							}
							// Closing this page before starting Pag49 keeps it off the back stack.
							finish();
							startActivity(new Intent(pippo, Pag49.class));
							
							return true;
						} else {
							
							Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
							key.setText("");
						}
						// Enter is consumed on both outcomes, so the box never handles it.
						return true;
						
					}
				}
			
				return false;
			}
			
		});
		
		
		
		// Tapping check runs the Enter comparison again with the same results.
		check.setOnClickListener(new View.OnClickListener(){


			@Override
			public void onClick(View v) {
				if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2)
						|| key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4)) {
					
					Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
				
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e){
						
					}
					finish();
					startActivity(new Intent(pippo, Pag49.class));
					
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
				// Neither an outside tap nor back closes the dialog; one of its buttons must be
				// pressed.
				adb.setCancelable(false);  
				   adb.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {  
				           public void onClick(DialogInterface dialog, int id) {
				        	  
				        	 finish();
				           }  
				   });  
				   // An empty handler, so choosing it only closes the dialog and keeps the page.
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
	            case KeyEvent.KEYCODE_BACK:
	               // Skipping super for the back press prevents the default back handling from
	               // starting here.
	               return false;
	        }       
	    }
	   return super.onKeyDown(keyCode, event);
	}	
	
	

	/**
	 * Destroys the ad view before super.onDestroy tears the activity down.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

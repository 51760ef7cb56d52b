/*
 * A quiz page with a banner ad and an answer box. It accepts any of seven resource strings,
 * compared ignoring case. The Enter key and the check button run an identical test. A correct
 * answer shows a short toast, closes the page and opens Pag48. A wrong one shows a long toast and
 * clears the box. An exit button leads to a confirmation dialog whose positive choice finishes the
 * page. The back key is held back from closing the page. Every handler depends on the views and
 * strings that onCreate stores in fields.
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
      TURKEY
     
***********************/

public class Pag47 extends Activity {
	
	/**
	 * The box the answer is typed into; cleared after every check.
	 */
	EditText key;
	Button check;
	Button exit;
	String correctAnswerText;
	String wrongAnswerText;
	/**
	 * Loaded from t1 to t7 in onCreate. Matching uses equalsIgnoreCase on the whole text, so case
	 * differences pass but extra leading or trailing spaces fail.
	 */
	String answer1, answer2, answer3, answer4, answer5, answer6, answer7;
	String exitMessage;
	String positiveButtonText;
	String negativeButtonText;
	
	/**
	 * This activity as a Context, for the toasts, the intent and the dialog builder inside the
	 * listeners.
	 */
	Context pippo = this;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.turchia);
		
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
        answer1 = getString(R.string.t1);
        answer2 = getString(R.string.t2);
        answer3 = getString(R.string.t3);
        answer4 = getString(R.string.t4);
        answer5 = getString(R.string.t5);
        answer6 = getString(R.string.t6);
        answer7 = getString(R.string.t7);
        positiveButtonText = getString(R.string.s);
        negativeButtonText = getString(R.string.n);
        exitMessage = getString(R.string.mess47);
         
        // Reacts to an Enter press alone; any other key, and the Enter release, falls through with
        // false.
        key.setOnKeyListener(new View.OnKeyListener(){
        	
        	
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getAction() == KeyEvent.ACTION_DOWN) {
					switch(keyCode) {
					
					case KeyEvent.KEYCODE_ENTER:
						
						if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2)
								|| key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4)
								|| key.getText().toString().equalsIgnoreCase(answer5) || key.getText().toString().equalsIgnoreCase(answer6)
								|| key.getText().toString().equalsIgnoreCase(answer7)) {
						
							
							Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
						
							key.setText("");
							try {
								// The 100 ms pause runs on the UI thread; if it is interrupted the
								// exception is ignored and the page still closes.
								Thread.sleep(100);
							} catch (Exception e){
								
							}
							// Finishing first removes this page from the back stack before Pag48
							// opens, so back from Pag48 will not show it again.
							finish();
							startActivity(new Intent(pippo, Pag48.class));
							
							return true;
						} else {
							
							Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
							key.setText("");
						}
						// A wrong answer still consumes Enter, so the box does not act on it.
						return true;
						
					}
				}
			
				return false;
			}
			
		});
		
		
		
		// The check button applies the same test and outcome as pressing Enter.
		check.setOnClickListener(new View.OnClickListener(){


			@Override
			public void onClick(View v) {
				if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2)
						|| key.getText().toString().equalsIgnoreCase(answer3) || key.getText().toString().equalsIgnoreCase(answer4)
						|| key.getText().toString().equalsIgnoreCase(answer5) || key.getText().toString().equalsIgnoreCase(answer6)
						|| key.getText().toString().equalsIgnoreCase(answer7)) {
					
					Toast.makeText(pippo, correctAnswerText, Toast.LENGTH_SHORT).show();
				
					key.setText("");
					try {
						Thread.sleep(100);
					} catch (Exception e){
						
					}
					finish();
					startActivity(new Intent(pippo, Pag48.class));
					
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
				// Made non-cancelable so only the two buttons close it.
				adb.setCancelable(false);  
				   adb.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {  
				           public void onClick(DialogInterface dialog, int id) {
				        	  
				        	 finish();
				           }  
				   });  
				   // Leaves the page open; the dialog simply closes.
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
	            // The back press returns false before super sees it, so no default back handling
	            // starts and the page stays; other keys reach super.
	            case KeyEvent.KEYCODE_BACK:
	               return false;
	        }       
	    }
	   return super.onKeyDown(keyCode, event);
	}	
	
	
	/**
	 * Frees the ad view first, then lets super.onDestroy finish the activity's teardown.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

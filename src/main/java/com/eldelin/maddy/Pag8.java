/*
 * One step of a chain of answer pages: it loads a banner ad and checks what the user typed against
 * one string resource, on Enter or on the check button. A match shows the success toast, closes
 * this page and opens Pag9. A miss shows the failure toast and empties the field. Leaving early
 * needs confirmation in the exit dialog, since the back key is held off.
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

public class Pag8 extends Activity {
	
	Button check, exit;
	EditText key;
String answer1, answer2, answer3, rightAnswerMessage, wrongAnswerMessage, yesLabel, noLabel, exitMessage;
	
	/**
	 * Kept so the anonymous listeners below can pass the activity as a Context, because inside
	 * them this is the listener.
	 */
	Context pippo = this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lie);
		
		
		
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
        key = (EditText) findViewById(R.id.editText1);
        check = (Button) findViewById(R.id.button1);
        exit = (Button) findViewById(R.id.button2);
       
        // Messages and the expected answer are read once here, before any listener can fire.
        rightAnswerMessage=this.getString(R.string.ris);
		wrongAnswerMessage=this.getString(R.string.rin);
		answer1=this.getString(R.string.li1);
		yesLabel=this.getString(R.string.s);
		noLabel=this.getString(R.string.n);
		exitMessage=this.getString(R.string.mess8);
	    key.setOnKeyListener(new View.OnKeyListener(){
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
			
				
				// Only key-down is handled, so one Enter press checks the answer once and not
				// again on key-up.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
				switch (keyCode) {
				

				case KeyEvent.KEYCODE_ENTER:
					
					// Case is ignored, so input that differs from the resource only in letter case
					// is accepted.
					if(key.getText().toString().equalsIgnoreCase(answer1))
					{
						
							Toast.makeText(pippo,rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							try {Thread.sleep(100);} catch(Exception e){};
							
							// Finishing before starting Pag9 keeps this page out of the back
							// stack, so the next page cannot return here.
							finish();
							
							startActivity(new Intent(pippo,Pag9.class));
							
							
					}
					else
					{
						Toast.makeText(pippo, wrongAnswerMessage,
								Toast.LENGTH_LONG).show();
						key.setText("");
						
					}
					
					// Enter is consumed so the field does not handle it. Other keys return false
					// and are typed normally.
					return true;
					}
				
			}
			
			
			
			return false;
			}
	    });
		
	    check.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(key.getText().toString().equalsIgnoreCase(answer1))
				{
					
						Toast.makeText(pippo,rightAnswerMessage,
								Toast.LENGTH_SHORT).show();
						key.setText("");
						try {Thread.sleep(100);} catch(Exception e){};
						
						finish();
						
						startActivity(new Intent(pippo,Pag9.class));
						
						
				}
				else
				{
					Toast.makeText(pippo, wrongAnswerMessage,
							Toast.LENGTH_LONG).show();
					key.setText("");
					
				}
			}
	    	
	    });
	    
        exit.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				builder.setMessage(exitMessage);
				builder.setCancelable(false);
				builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
				
				finish();
				}
				});

				builder.setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
				});

				builder.show();
				
			}
        });
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Skipping super keeps the default back handling from running.
            return false;
        }

        return super.onKeyDown(keyCode, event);

    }
	
	/**
	 * Releases the ad view before the activity's own teardown.
	 */
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

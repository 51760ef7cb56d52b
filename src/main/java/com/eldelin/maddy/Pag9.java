/*
 * Next page in the same chain, with the same layout of ad, text field, check and exit buttons.
 * Here three string resources are accepted instead of one. Enter or the check button compares the
 * typed text with each of them. A match toasts success, closes the page and opens Pag10. A miss
 * toasts failure and clears the field so the user can try again. The exit button opens a
 * confirmation dialog whose yes button finishes the page, while the back key is ignored.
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

public class Pag9 extends Activity {
	
	Button check, exit;
	EditText key;
String answer1, answer2, answer3, answer4, answer5, rightAnswerMessage, wrongAnswerMessage, yesLabel, noLabel, exitMessage;
	
	/**
	 * The listeners use this field as their Context, because their own this is the anonymous
	 * listener.
	 */
	Context pippo = this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bulgaria);
		
		
		
		
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
        key = (EditText) findViewById(R.id.editText1);
        check = (Button) findViewById(R.id.button1);
        exit = (Button) findViewById(R.id.button2);
       
        rightAnswerMessage=this.getString(R.string.ris);
		wrongAnswerMessage=this.getString(R.string.rin);
		// All three accepted answers are loaded before the listeners are set, so the comparisons
		// below never see them unset.
		answer1=this.getString(R.string.bu1);
		answer2=this.getString(R.string.bu2);
		answer3=this.getString(R.string.bu3);
		yesLabel=this.getString(R.string.s);
		noLabel=this.getString(R.string.n);
		exitMessage=this.getString(R.string.mess9);
	    key.setOnKeyListener(new View.OnKeyListener(){
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
			
				
				// Key-up events skip the switch and reach the final return false, so they do not
				// trigger a second check.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
				switch (keyCode) {
				

				case KeyEvent.KEYCODE_ENTER:
					
					// Any one of the three strings is enough. The checks run left to right and
					// stop at the first match, each ignoring letter case.
					if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3))
					{
						
							Toast.makeText(pippo,rightAnswerMessage,
									Toast.LENGTH_SHORT).show();
							key.setText("");
							try {Thread.sleep(100);} catch(Exception e){};
							
							// The page finishes first, then launches Pag10, so this page is not
							// left behind in the back stack.
							finish();
							
							startActivity(new Intent(pippo,Pag10.class));
							
							
					}
					else
					{
						Toast.makeText(pippo, wrongAnswerMessage,
								Toast.LENGTH_LONG).show();
						key.setText("");
						
					}
					
					// Returning true marks Enter as handled, so the field itself never acts on it.
					return true;
					}
				
			}
			
			
			
			return false;
			}
	    });
		
	    check.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(key.getText().toString().equalsIgnoreCase(answer1) || key.getText().toString().equalsIgnoreCase(answer2) || key.getText().toString().equalsIgnoreCase(answer3))
				{
					
						Toast.makeText(pippo,rightAnswerMessage,
								Toast.LENGTH_SHORT).show();
						key.setText("");
						try {Thread.sleep(100);} catch(Exception e){};
						
						finish();
						
						startActivity(new Intent(pippo,Pag10.class));
						
						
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
				// With cancel off, only the yes or no button can dismiss the dialog. The no button
				// simply closes it and leaves the page as it was.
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
            // Returning before super means the back press is not passed on, so this page stays
            // open.
            return false;
        }

        return super.onKeyDown(keyCode, event);

    }
	
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		// Runs only after the ad view has been destroyed.
		super.onDestroy();
	}
}

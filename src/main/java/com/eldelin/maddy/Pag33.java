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

/**
 * One quiz page with five accepted answers. A match moves on to Pag34; anything else clears the
 * field and stays here.
 */
public class Pag33 extends Activity {
	
	/**
	 * This field lets the anonymous listeners reach the activity, because `this` inside them is
	 * the listener itself.
	 */
	Context pippo = this;
	
	EditText key;
	Button check, exit;
	
	String r1, r2, r3, r4, r5, r6, RS, RN, SI, NO, MES;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messico);
		
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		key = (EditText) findViewById(R.id.editText1);
		check = (Button) findViewById(R.id.button1);
		exit = (Button) findViewById(R.id.button2);
		
		RS = getString(R.string.ris);
		RN = getString(R.string.rin);
		
		r1 = getString(R.string.m1);
		r2 = getString(R.string.m2);
		r3 = getString(R.string.m3);
		r4 = getString(R.string.m4);
		r5 = getString(R.string.m5);
		
		SI = getString(R.string.s);
		NO = getString(R.string.n);
		
		MES = getString(R.string.mess33);
		
		// Only the key-down of Enter is handled and consumed, so Enter submits instead of reaching
		// the field. Other keys return false and type normally.
		key.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_ENTER:
		            	    // This must accept exactly the strings the check button accepts. Case
		            	    // is ignored, but surrounding spaces make an answer fail.
		            	    if(key.getText().toString().equalsIgnoreCase(r1)|| key.getText().toString().equalsIgnoreCase(r2) || key.getText().toString().equalsIgnoreCase(r3) || key.getText().toString().equalsIgnoreCase(r4) || key.getText().toString().equalsIgnoreCase(r5) )
		            	    {
		            	    	Toast.makeText(pippo, RS, Toast.LENGTH_SHORT).show();
		            	    	key.setText("");
		            	    	
		            	    	try {
	    							Thread.sleep(100);
	    						} catch (Exception e) {
	    						}
	                    		
	    						// finish() first takes this page off the back stack, so Pag34
	    						// replaces it.
	    						finish();
	    						startActivity(new Intent(pippo,Pag34.class));
	                    		
	    						return true;
		            	    }
		            	    else
		            	    {
		            	    	Toast.makeText(pippo, RN, Toast.LENGTH_LONG).show();
		            	    	key.setText("");
		            	    	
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
				
				// This is the same test as the Enter path; change both together.
				if(key.getText().toString().equalsIgnoreCase(r1) || key.getText().toString().equalsIgnoreCase(r2) || key.getText().toString().equalsIgnoreCase(r3) || key.getText().toString().equalsIgnoreCase(r4) || key.getText().toString().equalsIgnoreCase(r5))
        	    {
        	    	Toast.makeText(pippo, RS, Toast.LENGTH_SHORT).show();
        	    	key.setText("");
        	    	
        	    	try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
            		
        	    	
					finish();
					
					startActivity(new Intent(pippo,Pag34.class));
					return;
        	    	
        	    }
        	    else
        	    {
        	    	Toast.makeText(pippo, RN, Toast.LENGTH_LONG).show();
        	    	key.setText("");
        	    	
        	    	return;
        	    }
				
			}
		});
		
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
				
				builder.setMessage(MES);
				// Not cancelable, so Back or a tap outside cannot dismiss it. One of the two
				// buttons has to be picked.
				builder.setCancelable(false);
				
				builder.setPositiveButton(SI, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// This closes only this page; nothing else is started.
						finish();
					}
				});

				// The dialog dismisses itself on this button, and the user stays on the page.
				builder.setNegativeButton(NO, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				
				builder.show();
			
			}
		});
		
	}

	/**
	 * Returning false without super skips the default Back handling. The page can only be left by
	 * a correct answer or the exit dialog.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	protected void onDestroy() {
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}

/*
 * Quiz page for the australia layout, without an ad view. A typed answer is compared, ignoring
 * case, with three string resources, either by pressing Enter in the field or by tapping the check
 * button; both run the same test. A match shows a short toast, closes this page and opens Pag7. A
 * miss shows a long toast and clears the field. Exiting requires confirmation in a dialog, and the
 * back key skips the default handling.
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

public class Pag6 extends Activity {
	
	/**
	 * A Context reference to this activity for the anonymous listeners, inside which this means
	 * the listener.
	 */
	Context pippo=this;

	EditText key;

	Button check, exit;

	String answer1,answer2,answer3,answer4,answer5,answer6,answer7;

	String wrongAnswerText;
	String rightAnswerText;
	String exitMessage, yesLabel, noLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.australia);

		key=(EditText)findViewById(R.id.editText1);
		
		check=(Button)findViewById(R.id.button1);
		exit=(Button)findViewById(R.id.button2);

		// Only the first three answer fields are loaded, and only those three are compared below.
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		answer1 = getString(R.string.a1);
		answer2 = getString(R.string.a2);
		answer3 = getString(R.string.a3);
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess6);
		
		key.setOnKeyListener(new View.OnKeyListener()  {
			/*done or return on the keyboard to check the answer. */
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				// Acts only on the key-down of Enter; every other event returns false and is
				// handled by the field as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					switch (keyCode)
					{
					case KeyEvent.KEYCODE_ENTER:{

						// Letter case is ignored, but spaces count, so "X " does not match "x".
						if(key.getText().toString().equalsIgnoreCase(answer1)||
								key.getText().toString().equalsIgnoreCase(answer2)||
								key.getText().toString().equalsIgnoreCase(answer3)){
									
							Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
							key.setText("");
							// Holds the calling thread for 100 ms; an interrupt is ignored.
							try {
								Thread.sleep(100);						
							} catch (Exception e) 						
							{						
								
							}
							// finish() returns at once, so Pag7 is still started and replaces this
							// page instead of stacking on it.
							finish();
							Intent intent = new Intent(pippo,Pag7.class);
							startActivity(intent);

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
				return false;
			}
		});
		
		/* onClick on the Check button to check the user answer. */
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				
				// Mirrors the Enter handler's test; keep the two in step.
				if(key.getText().toString().equalsIgnoreCase(answer1)||
						key.getText().toString().equalsIgnoreCase(answer2)||
						key.getText().toString().equalsIgnoreCase(answer3)) {
						
					Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
					key.setText("");
					try {
						Thread.sleep(100);						
					} catch (Exception e) 						
					{						
						
					}
					finish();
					Intent intent = new Intent(pippo,Pag7.class);
					startActivity(intent);				
					
				}
				else
				{
					// Stays on this page with a cleared field after a miss.
					Toast.makeText(pippo, wrongAnswerText, Toast.LENGTH_LONG).show();
					key.setText("");
					
					
				}

			}
		});
		
		/* Ask for confirmation before leaving the quiz. */
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   AlertDialog.Builder builder = new AlertDialog.Builder(pippo);
		           builder.setMessage(exitMessage);
		           // Back key and outside touches cannot close this dialog; only its buttons can.
		           builder.setCancelable(false);
		           builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   finish();   
		               }
		           });
		           // A dialog button closes the dialog by itself, so no code is needed to stay on
		           // the page.
		           builder.setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		               }
		           });		          
		       
		           AlertDialog alert = builder.create();
		           alert.show();
			}
		});		
		
	}
	/**
	 * Returns false for the back key without calling the superclass, skipping the default back
	 * handling; other keys go to Activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		return false;
	}

	return super.onKeyDown(keyCode, event);
	}
	
}

/*
 * Quiz page for the francia layout, with no ad view. A typed answer is checked, ignoring case,
 * against three string resources when Enter is pressed in the field or the check button is tapped;
 * both run the same test. A match shows a short toast, closes this page and starts Pag8. A miss
 * shows a long toast and clears the field. A confirmation dialog guards the exit button, and the
 * back key does not reach the default handling.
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

public class Pag7 extends Activity {
	
	/**
	 * Gives the anonymous listeners this activity as a Context, since this there means the
	 * listener.
	 */
	Context pippo=this;

	EditText key;

	Button check, exit;

	String answer1,answer2,answer3,answer4,answer5;

	String wrongAnswerText;
	String rightAnswerText;
	String exitMessage, yesLabel, noLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.francia);

		key=(EditText)findViewById(R.id.editText1);
		
		check=(Button)findViewById(R.id.button1);
		exit=(Button)findViewById(R.id.button2);

		// Texts are loaded once; the three answers are compared in both listeners.
		rightAnswerText = getString(R.string.ris);
		wrongAnswerText = getString(R.string.rin);
		answer1 = getString(R.string.f1);
		answer2 = getString(R.string.f2);
		answer3 = getString(R.string.f3);
		yesLabel = getString(R.string.s);
		noLabel = getString(R.string.n);
		exitMessage = getString(R.string.mess7);
		
		key.setOnKeyListener(new View.OnKeyListener()  {
			/*done or return on the keyboard to check the answer. */
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				// Only the key-down of Enter is handled; other events return false so the field
				// keeps normal typing.
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					switch (keyCode)
					{
					case KeyEvent.KEYCODE_ENTER:{

						// Ignores case only. Leading or trailing spaces make the answer wrong,
						// because nothing is trimmed.
						if(key.getText().toString().equalsIgnoreCase(answer1)||
								key.getText().toString().equalsIgnoreCase(answer2)||
								key.getText().toString().equalsIgnoreCase(answer3)){
									
							Toast.makeText(pippo, rightAnswerText, Toast.LENGTH_SHORT).show();
							key.setText("");
							// Blocks the calling thread for 100 ms; an interruption is ignored.
							try {
								Thread.sleep(100);						
							} catch (Exception e) 						
							{						
								
							}
							// finish() only schedules the close, so Pag8 still starts and this
							// page is not kept under it.
							finish();
							Intent intent = new Intent(pippo,Pag8.class);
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

				
				// The same check as for Enter; update both together.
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
					Intent intent = new Intent(pippo,Pag8.class);
					startActivity(intent);				
					
				}
				else
				{
					// A wrong answer leaves the page open with an empty field.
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
		           // The dialog cannot be cancelled by the back key or an outside touch.
		           builder.setCancelable(false);
		           builder.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   finish();   
		               }
		           });
		           // Nothing to run, because the dialog closes itself when a button is pressed.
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
	 * For the back key this skips the superclass by returning false, so the default back behaviour
	 * starting there is not triggered.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		return false;
	}

	return super.onKeyDown(keyCode, event);
	}
	
}

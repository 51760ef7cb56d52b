/*
 * Shows the finish layout and nothing else; it holds no state and reacts to no input of its own.
 */
package com.eldelin.maddy;

import android.app.Activity;
import android.os.Bundle;

/** The screen after the last quiz page: it tells the player the quiz is done. */
public class Finish extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finish);
	}
}

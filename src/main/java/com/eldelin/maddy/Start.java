/*
 * Acts as a gate screen: the user types a word into a text field and confirms it with either the
 * Enter key or a button, and the activity opens the numbered page whose stored word matches.
 * Forty-nine comparison words are read from string resources once in onCreate and kept in fields,
 * and both input handlers then read those fields. Each handler runs the same sequence: read the
 * field, compare its text against every stored word in order from 2 to 50 without regard to case,
 * close this screen and open each matching page, send empty input to the first page, then clear
 * the field. Text that matches nothing only clears the field and leaves this screen open.
 */
package com.eldelin.maddy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Entry screen with two input paths, the Enter key on the text field and the button, which share
 * one set of per-page words and carry identical matching logic. Any change to the matching must be
 * made in both listener bodies to keep the two paths in step.
 */
public class Start extends Activity{ 
	
/**
 * Text field the user types the word into; both handlers read it and then empty it after every
 * attempt.
 */
EditText key;

/**
 * Button whose click runs the same check as pressing Enter in the text field.
 */
Button check;


 /**
  * Comparison word for each page. The number in the field name matches both the string resource it
  * is loaded from and the page class it opens, so pageKey2 comes from k2 and leads to Pag2. No
  * field exists for the first page, which is reached by submitting empty text instead. All fields
  * stay null until onCreate fills them.
  */
 String pageKey2;
 String pageKey3;
 String pageKey4;
 String pageKey5;
 String pageKey6;
 String pageKey7;
 String pageKey8;
 String pageKey9;
 String pageKey10;
 String pageKey11;
 String pageKey12;
 String pageKey13;
 String pageKey14;
 String pageKey15;
 String pageKey16;
 String pageKey17;
 String pageKey18;
 String pageKey19;
 String pageKey20;
 String pageKey21;
 String pageKey22;
 String pageKey23;
 String pageKey24;
 String pageKey25;
 String pageKey26;
 String pageKey27;
 String pageKey28;
 String pageKey29;
 String pageKey30;
 String pageKey31;
 String pageKey32;
 String pageKey33;
 String pageKey34;
 String pageKey35;
 String pageKey36;
 String pageKey37;
 String pageKey38;
 String pageKey39;
 String pageKey40;
String pageKey41;
String pageKey42;
String pageKey43;
String pageKey44;
String pageKey45;
String pageKey46;
String pageKey47;
String pageKey48;  
String pageKey49;
String pageKey50;

/**
 * Holds the activity itself as a Context for building Intents inside the anonymous listeners
 * below, where the bare keyword this would refer to the listener object rather than the activity.
 * The initializer runs when the instance is constructed, before onCreate.
 */
Context pippo = this;

/**
 * Builds the screen in a fixed order: inflate the layout, look up the views, load the words, then
 * attach the listeners. The words are loaded before the listeners are attached, so every handler
 * call compares against filled fields.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	// The framework requires this super call; an Activity that skips it fails with an exception
	// when it is created.
	super.onCreate(savedInstanceState);
	// The layout must be set before findViewById, because the lookups search the view tree this
	// call creates; without it both lookups would return null.
	setContentView(R.layout.home);   
	// The casts assume editText1 is an EditText and button1 is a Button in the home layout; a
	// different widget type under either id would throw ClassCastException here.
	key =(EditText) findViewById(R.id.editText1); 
	check=(Button) findViewById(R.id.button1);
	
	// Each word is resolved through getString against the current resource configuration, so the
	// comparisons use whichever value was active when this screen was created.
	pageKey2 = getString(R.string.k2);
	pageKey3 = getString(R.string.k3);
	pageKey4 = getString(R.string.k4);
	pageKey5 = getString(R.string.k5);
	pageKey6 = getString(R.string.k6);
	pageKey7 = getString(R.string.k7);
	pageKey8 = getString(R.string.k8);
	pageKey9 = getString(R.string.k9);
	pageKey10 = getString(R.string.k10);
	pageKey11 = getString(R.string.k11);
	pageKey12 = getString(R.string.k12);
	pageKey13 = getString(R.string.k13);
	pageKey14 = getString(R.string.k14);
	pageKey15 = getString(R.string.k15);
	pageKey16 = getString(R.string.k16);
	pageKey17 = getString(R.string.k17);
	pageKey18 = getString(R.string.k18);
	pageKey19 = getString(R.string.k19);
	pageKey20 = getString(R.string.k20);
	pageKey21 = getString(R.string.k21);
	pageKey22 = getString(R.string.k22);
	pageKey23 = getString(R.string.k23);
	pageKey24 = getString(R.string.k24);
	pageKey25 = getString(R.string.k25);
	pageKey26 = getString(R.string.k26);
	pageKey27 = getString(R.string.k27);
	pageKey28 = getString(R.string.k28);
	pageKey29 = getString(R.string.k29);
	pageKey30 = getString(R.string.k30);
	pageKey31 = getString(R.string.k31);
	pageKey32 = getString(R.string.k32);
	pageKey33 = getString(R.string.k33);
	pageKey34 = getString(R.string.k34);
	pageKey35 = getString(R.string.k35);
	pageKey36 = getString(R.string.k36);
	pageKey37 = getString(R.string.k37);
	pageKey38 = getString(R.string.k38);
	pageKey39 = getString(R.string.k39);
	pageKey40 = getString(R.string.k40);
	pageKey41 = getString(R.string.k41);
	pageKey42 = getString(R.string.k42);
	pageKey43 = getString(R.string.k43);
	pageKey44 = getString(R.string.k44);
	pageKey45 = getString(R.string.k45);
	pageKey46 = getString(R.string.k46);
	pageKey47 = getString(R.string.k47);
	pageKey48 = getString(R.string.k48);
	pageKey49 = getString(R.string.k49);
	pageKey50 = getString(R.string.k50);
	
	// Handles key events delivered to the text field; only Enter submits, and every other key is
	// passed through untouched.
	key.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            
            // Only the press half of a key event is acted on, so one Enter stroke runs the check
            // once rather than on both press and release.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:

                    	// Reads the raw field text with no trimming, so a typed "abc " with a
                    	// trailing space does not match a stored "abc".
                    	String chiave = key.getText().toString();
                    	
                    	// These are separate if statements, not an else-if chain, so every test
                    	// runs even after a match. If two resources held the same word ignoring
                    	// case, each matching page would be started in turn. equalsIgnoreCase
                    	// means typed text "Abc" matches a stored "ABC" or "abc".
                    	if(chiave.equalsIgnoreCase(pageKey2)){
                    		
                    		// finish only marks this activity to close and the method keeps
                    		// running, so the startActivity below still fires from it. Because
                    		// this screen is finished, it leaves the back stack, and going back
                    		// from the opened page does not return here.
                    		finish();
                    		// Explicit Intent naming the page class directly, built from the
                    		// activity Context held in pippo.
                    		startActivity (new Intent (pippo, Pag2.class));
                    	}
                    	// Each later block has the same shape; only the field being compared and
                    	// the target class change, and the two must carry the same number.
                    	if(chiave.equalsIgnoreCase(pageKey3)){
                    		
                    		finish();
                    		startActivity (new Intent (pippo, Pag3.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey4)){
                    		
                    		finish();
                    		startActivity (new Intent (pippo, Pag4.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey5)){
                    		
                    		finish();
                    		startActivity (new Intent (pippo, Pag5.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey6)){
                    		
                    		finish();
                    		startActivity (new Intent (pippo, Pag6.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey7)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag7.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey8)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag8.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey9)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag9.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey10)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag10.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey11)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag11.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey12)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag12.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey13)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag13.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey14)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag14.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey15)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag15.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey16)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag16.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey17)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag17.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey18)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag18.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey19)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag19.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey20)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag20.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey21)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag21.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey22)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag22.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey23)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag23.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey24)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag24.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey25)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag25.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey26)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag26.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey27)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag27.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey28)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag28.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey29)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag29.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey30)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag30.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey31)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag31.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey32)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag32.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey33)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag33.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey34)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag34.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey35)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag35.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey36)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag36.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey37)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag37.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey38)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag38.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey39)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag39.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey40)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag40.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey41)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag41.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey42)){
                    		            
                    		finish();
                    		startActivity (new Intent (pippo, Pag42.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey43)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag43.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey44)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag44.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey45)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag45.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey46)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag46.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey47)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag47.class));
                    	}
                    	
                    	if(chiave.equalsIgnoreCase(pageKey48)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag48.class));
                    	}
                    	if(chiave.equalsIgnoreCase(pageKey49)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag49.class));
						}
                    	// pageKey50 is the last word checked. A page beyond 50 would need a new
                    	// field, a new resource lookup in onCreate, and a new test in both
                    	// handlers.
                    	if(chiave.equalsIgnoreCase(pageKey50)){
                    		finish();
                    		startActivity (new Intent (pippo, Pag50.class));
						}
                    	// Empty input is tested after all the word tests and leads to the first
                    	// page, which has no word of its own. Whitespace counts as input here: a
                    	// single space is not empty, so it opens nothing and only clears the
                    	// field.
                    	if(chiave.isEmpty()){
                    		finish();
                    		startActivity (new Intent (pippo, Pag1.class));
                    	}
                    	// The field is cleared on every Enter press, whether or not a page was
                    	// opened, so text that matched nothing disappears and the user retypes
                    	// from scratch.
                    	key.setText("");
                        // Returning true marks the Enter press as handled, so the text field does
                        // not also process that key itself.
                        return true;
                    // Any other key press leaves the switch here and reaches the return false
                    // below.
                    default:
                        break;
                }
            }
            // Returning false lets the text field handle the event normally, so ordinary typing
            // still reaches it, and so do key releases, including the release of Enter.
            return false;
        }
    });
	
	// Click path for the button. It repeats the Enter logic step for step, but it has no return
	// value to consume and is not filtered by key action, so each click runs the check once.
	check.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
             
        	// Same read as the Enter path: the raw text is compared unchanged, without trimming.
        	String chiave = key.getText().toString();

        	// Same ordered, independent tests as the key handler: pageKey2 through pageKey50 in
        	// turn, with each match closing this screen and opening its numbered page.
        	if(chiave.equalsIgnoreCase(pageKey2)){
        		
        		finish();
        		startActivity (new Intent (pippo, Pag2.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey3)){
        		
        		finish();
        		startActivity (new Intent (pippo, Pag3.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey4)){
        		
        		finish();
        		startActivity (new Intent (pippo, Pag4.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey5)){
        		
        		finish();
        		startActivity (new Intent (pippo, Pag5.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey6)){
        		
        		finish();
        		startActivity (new Intent (pippo, Pag6.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey7)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag7.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey8)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag8.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey9)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag9.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey10)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag10.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey11)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag11.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey12)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag12.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey13)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag13.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey14)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag14.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey15)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag15.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey16)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag16.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey17)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag17.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey18)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag18.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey19)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag19.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey20)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag20.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey21)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag21.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey22)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag22.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey23)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag23.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey24)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag24.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey25)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag25.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey26)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag26.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey27)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag27.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey28)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag28.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey29)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag29.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey30)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag30.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey31)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag31.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey32)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag32.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey33)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag33.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey34)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag34.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey35)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag35.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey36)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag36.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey37)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag37.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey38)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag38.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey39)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag39.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey40)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag40.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey41)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag41.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey42)){
        		            
        		finish();
        		startActivity (new Intent (pippo, Pag42.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey43)){
        		finish();
        		startActivity (new Intent (pippo, Pag43.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey44)){
        		finish();
        		startActivity (new Intent (pippo, Pag44.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey45)){
        		finish();
        		startActivity (new Intent (pippo, Pag45.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey46)){
        		finish();
        		startActivity (new Intent (pippo, Pag46.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey47)){
        		finish();
        		startActivity (new Intent (pippo, Pag47.class));
        	}
        	
        	if(chiave.equalsIgnoreCase(pageKey48)){
        		finish();
        		startActivity (new Intent (pippo, Pag48.class));
        	}
        	if(chiave.equalsIgnoreCase(pageKey49)){
        		finish();
        		startActivity (new Intent (pippo, Pag49.class));
				}
        	// Last word test on the click path; like the key handler, it stops at 50 with no
        	// fallback for unmatched text.
        	if(chiave.equalsIgnoreCase(pageKey50)){
        		finish();
        		startActivity (new Intent (pippo, Pag50.class));
			}
        	// Empty text opens Pag1 here too, so clicking the button with nothing typed behaves
        	// the same as pressing Enter with nothing typed.
        	if(chiave.isEmpty()){
        		finish();
        		startActivity (new Intent (pippo, Pag1.class));
        	}
        	// Clears the field after every click, matched or not. On a match the activity has
        	// already been marked to finish, so the cleared field is only seen again when nothing
        	// matched.
        	key.setText("");
        }
    });
}

}

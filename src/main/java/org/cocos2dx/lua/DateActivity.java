/*
 * Lets the user pick a date and sends it back to Lua as a decimal string of epoch seconds. The
 * picker's change listener turns each chosen day, at local midnight, into the age field. The enter
 * button sends that value, or the initial date if none was chosen, through
 * AppActivity.dateCallBackLua and then closes the screen.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.melvilin.bookshop.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateActivity extends Activity{
	DatePicker datePicker;
	// chosen date as seconds since the epoch; 0 until a date is picked
	long age = 0;
	
	Calendar c= Calendar.getInstance();
	int nowyear = c.get(Calendar.YEAR);
	
	int initYear = 2013;
	/**
	 * Zero-based month, so 8 means September: the picker opens on 7 September 2013.
	 */
	int initMonth = 8;
	int initDay = 7;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.date_demo);
        
    	datePicker = findViewById(R.id.dpPicker);
        DatePicker.OnDateChangedListener myDateChangerListener = new DatePicker.OnDateChangedListener() {
                         
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            	System.out.println("chooseyear====="+year);
            	
                try {
                	// DatePicker months are zero-based
                	String timeString = dayOfMonth+"/"+(monthOfYear + 1)+"/"+year;
    				// Parsed in the default time zone at 00:00:00, and milliseconds divided by
    				// 1000 give seconds.
    				age = (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(timeString + " 00:00:00").getTime()/1000);
    			} catch (ParseException e1) {
    				e1.printStackTrace();
    			}
                          
            }
        };
        // Sets the starting date and attaches the listener, so only a change of date updates age.
        datePicker.init(initYear, initMonth, initDay,myDateChangerListener);
        
        Button btnButton = findViewById(R.id.enterBtn);
        btnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// nothing picked yet: fall back to the initial date
				if(age == 0){
            		try {
            			// With the defaults this builds "7/9/2013".
            			String timeString = initDay+"/"+(initMonth + 1)+"/"+initYear;
            			age = (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(timeString + " 00:00:00").getTime()/1000);
        			} catch (ParseException e1) {
        				e1.printStackTrace();
        			}
            	}
            	System.out.println(age);
            	AppActivity.dateCallBackLua(""+age,AppActivity.dateLuaCallBack);
            	// Closes the activity, so each visit sends one date.
            	finish();
		    }

		});
	}

}

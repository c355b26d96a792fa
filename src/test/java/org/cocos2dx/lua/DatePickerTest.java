/*
 * Runs AppActivity and DateActivity under Robolectric to check that the picker opens on 7
 * September 2013, and that pressing the enter button hands Lua the shown date as local-midnight
 * epoch seconds and then finishes the picker. Each test uses its own Lua function id, so it reads
 * its own result from the bridge stub's valuesGiven map.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;

import com.melvilin.bookshop.R;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

	// The game starts, Lua asks for a date with function luaFunc, and the started picker opens.
	private DateActivity openPicker(int luaFunc) {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		AppActivity.showDatePicker(luaFunc);
		// This is the intent that showDatePicker started, and it is then used to build the real
		// DateActivity.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(DateActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(DateActivity.class, started).setup().get();
	}

	private static String localMidnightSeconds(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		// clear zeroes the hour, minutes, seconds and milliseconds, so the time is midnight in the
		// default zone; in UTC, 31 December 1999 gives 946598400.
		c.clear();
		c.set(year, month, day);
		return "" + c.getTimeInMillis() / 1000;
	}

	@Test
	public void picksShownDateAndHandsItToLua() {
		DateActivity picker = openPicker(7);
		DatePicker datePicker = picker.findViewById(R.id.dpPicker);
		assertEquals(2013, datePicker.getYear());
		assertEquals(Calendar.SEPTEMBER, datePicker.getMonth());
		assertEquals(7, datePicker.getDayOfMonth());

		datePicker.updateDate(1999, Calendar.DECEMBER, 31);
		picker.findViewById(R.id.enterBtn).performClick();

		assertEquals(localMidnightSeconds(1999, Calendar.DECEMBER, 31), Cocos2dxLuaJavaBridge.valuesGiven.get(7));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void untouchedPickerHandsLuaTheInitialDate() {
		DateActivity picker = openPicker(8);
		picker.findViewById(R.id.enterBtn).performClick();

		assertEquals(localMidnightSeconds(2013, Calendar.SEPTEMBER, 7), Cocos2dxLuaJavaBridge.valuesGiven.get(8));
		assertTrue(picker.isFinishing());
	}
}

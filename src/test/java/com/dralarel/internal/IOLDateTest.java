/*
 * Checks that getCurrentDate gives a dd/dd/dddd date and a time whose hour is on the 24-hour
 * clock.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertTrue;

import java.time.LocalTime;

import org.junit.Test;

public class IOLDateTest
{
	@Test
	public void currentDateShowsHourOfDay()
	{
		// Reading the hour before and after the call lets the test pass when an hour boundary
		// falls during it.
		int before = LocalTime.now().getHour();
		String strDate = IOLDate.getCurrentDate();
		int after = LocalTime.now().getHour();
		assertTrue(strDate, strDate.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
		int hour = Integer.parseInt(strDate.substring(11, 13));
		assertTrue(strDate, hour == before || hour == after);
	}
}

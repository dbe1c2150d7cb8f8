/*
 * Checks iolUtils' quarter-hour helpers for file names and time slots, and the SQL filter built by
 * GetTokenSQL.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class iolUtilsTest
{
	@Test
	public void sldcFileNameNextMovesOneSlot()
	{
		// Each step adds 15 minutes, carrying into the next hour after 45 and into the next day
		// after 2345.
		assertEquals("SLDC_08May07_1215.xls", iolUtils.getSLDCFileNameNext("SLDC_08May07_1200.xls"));
		assertEquals("SLDC_08May07_1300.xls", iolUtils.getSLDCFileNameNext("SLDC_08May07_1245.xls"));
		assertEquals("SLDC_09May07_0000.xls", iolUtils.getSLDCFileNameNext("SLDC_08May07_2345.xls"));
	}

	@Test
	public void prevTimeSlotRoundsDownToQuarterHour()
	{
		assertEquals("0900", iolUtils.getPrevTimeSlot("0914"));
		assertEquals("1230", iolUtils.getPrevTimeSlot("1237"));
		assertEquals("1045", iolUtils.getPrevTimeSlot("1059"));
	}

	@Test
	public void initialFileNameRoundsDownToQuarterHour()
	{
		// Minutes round down to 00, 15, 30 or 45: 14 gives 00, 15 stays 15, and 59 gives 45.
		assertEquals("00", iolUtils.getInitialFileName("14"));
		assertEquals("15", iolUtils.getInitialFileName("15"));
		assertEquals("45", iolUtils.getInitialFileName("59"));
	}

	@Test
	public void tokenSqlJoinsLikeFiltersAndEscapesQuotes() throws Exception
	{
		// Each comma-separated token becomes column LIKE 'token%', and the filters are joined by
		// OR. A single quote inside a token is doubled.
		assertEquals("NAME LIKE 'AB%' OR NAME LIKE 'C''D%'", iolUtils.GetTokenSQL("AB,C'D", ",", "NAME"));
	}
}

package com.dralarel.internal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class iolUtils {
	public static int MILLIS_IN_DAY = 24 * 60 * 60 * 1000;
	public static int TOD_INTERVAL = 15;

	public static String getCurrentDate() {

		SimpleDateFormat iolSDF = new SimpleDateFormat(
				"zzz dd-MMM-yyyy HH:mm:ss.SSS");
		Date iolDate = new Date();
		String strDate = iolSDF.format(iolDate);

		return strDate;
	}

	public static String getNextDate(String strDate) {

		SimpleDateFormat iolSDF = new SimpleDateFormat("ddMMMyy");
		String strRetDate = "";
		Date iolDate = null;

		try {
			iolDate = iolSDF.parse(strDate);
			// a calendar day, so a 23- or 25-hour day at a clock change still moves one date
			Calendar iolCal = Calendar.getInstance();
			iolCal.setTime(iolDate);
			iolCal.add(Calendar.DATE, 1);
			strRetDate = iolSDF.format(iolCal.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return strRetDate;
	}

	public static String getSLDCFileNameNext(String strLastFile) {
		String strFileName = "";
		String strDateTimePart = "";

		// If last file was SLDC_08May07_1200.xls
		// then getSLDCFileNameNext will return SLDC_08May07_1215.xls
		// If last file was SLDC_08May07_2345.xls
		// then getSLDCFileNameNext will return SLDC_09May07_0000.xls

		String strFilePart1 = strLastFile.substring(0, 5);
		String strDatePart = strLastFile.substring(5, 12);
		String strTimePart = strLastFile.substring(13, 17);
		String strFilePart2 = strLastFile.substring(17, 21);

		strDateTimePart = getNextTimeSlot(strDatePart, strTimePart);

		strFileName = strFilePart1 + strDateTimePart + strFilePart2;

		return strFileName;
	}

	public String getSLDCFileNameCurrent() {
		String strFileName = "";
		SimpleDateFormat iolSDF = new SimpleDateFormat("ddMMMyy_HHmm");
		Date iolDate = new Date();
		String strDate = iolSDF.format(iolDate);
		String strDatePart = strDate.substring(0, 7);
		String strTimePart = strDate.substring(8);

		strTimePart = getPrevTimeSlot(strTimePart);

		strFileName = "SLDC_" + strDatePart + "_" + strTimePart + ".xls";
		return strFileName;
	}

	public static String getPrevTimeSlot(String strTimePart) {

		String strMinPart = "";
		String strHourPart = "";
		int iMinute = 0;
		int iSlot = 0;
		float fDivResult = 0;

		strHourPart = strTimePart.substring(0, 2);
		strMinPart = strTimePart.substring(2);
		iMinute = Integer.parseInt(strMinPart);
		fDivResult = iMinute / TOD_INTERVAL;
		iSlot = (int) Math.round(fDivResult - 0.5);
		iMinute = iSlot * TOD_INTERVAL;

		if (iMinute == 0) {
			strMinPart = "00";
		} else {
			strMinPart = String.format("%d", iMinute);
		}

		return strHourPart + strMinPart;

	}

	public static String getNextTimeSlot(String strDatePart, String strTimePart) {
		String strNextDatePart = strDatePart;
		String strHourNext = "";
		String strMinNext = "";

		String strHourPart = strTimePart.substring(0, 2);
		String strMinPart = strTimePart.substring(2);

		// get the minute part as integer
		int iMinPart = Integer.parseInt(strMinPart);
		// get the hour part as integer
		int iHourPart = Integer.parseInt(strHourPart);
		// get the next time slot
		int iMinPartNext = iMinPart + TOD_INTERVAL;
		// roll over into the next hour when iMinPartNext reaches 60
		if (iMinPartNext >= 60) {
			iMinPartNext = iMinPartNext - 60;
			iHourPart = iHourPart + 1;
		}

		if (iHourPart >= 24) {
			 
			// set iHourPart to zero
			iHourPart = (iHourPart - 24);
			// get the next day
			strNextDatePart = getNextDate(strDatePart);

		}

		// convert iHourPart and iMinPartNext as string
		strHourNext = String.format("%d", iHourPart);
		strMinNext = String.format("%d", iMinPartNext);

		// Add preceding 0 to hour and minute part
		strHourNext = String.format("%2s", strHourNext).replace(' ', '0');
		strMinNext = String.format("%2s", strMinNext).replace(' ', '0');

		String strReturn = strNextDatePart + "_" + strHourNext + strMinNext;
		return strReturn;
	}

	public static String getInitialFileName(String strTimePart) {
		String strMinPart = "";
		Integer iMinute = 0;
		int iSlot = 0;

		iSlot = (int) Math.round((Integer.parseInt(strTimePart) / TOD_INTERVAL) - 0.5);
		iMinute = iSlot * TOD_INTERVAL;

		if (iMinute == 0) {
			strMinPart = "00";
		} else {
			strMinPart = iMinute.toString();
		}

		return strMinPart;
	}

	public static String GetTokenSQL(String strLine, String strDelim, String strFieldName) throws Exception {
		// Split the string by strDelim
		StringTokenizer st = new StringTokenizer(strLine, strDelim);

		String strSQL = "";
		String strTokenVal = "";

		try {
			// Iterate through all tokens
			while (st.hasMoreTokens()) {
				strTokenVal = st.nextToken();
				// escape single quotes so the token stays inside the SQL literal
				strTokenVal = strTokenVal.replace("'", "''");

				if (strSQL.length() > 0) {
					strSQL = strSQL + " OR " + strFieldName + " LIKE '" + strTokenVal + "%'";
				} else {
					strSQL = strFieldName + " LIKE '" + strTokenVal + "%'";
				}
				System.out.println("INFO: Inside GetTokenSQL :: " + strSQL);
			}

			return strSQL;

		} catch (Exception e) {
			System.out.println("ERROR: Inside GetTokenSQL\n");
			return strSQL;
		}
	}
}

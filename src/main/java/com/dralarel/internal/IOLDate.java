/*
 * Supplies timestamps. getCurrentDate formats the local clock. getDBDate reads the database clock
 * through the shared GlobalData.DBConnection_LIB, so Initialize or InitializeDB must have opened
 * that connection first.
 */
package com.dralarel.internal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class IOLDate 
{
	/**
	 * Local time as "dd/MM/yyyy HH:mm:ss", with the hour of the day (00-23).
	 */
	public static String getCurrentDate()
    {
		GregorianCalendar date = new GregorianCalendar();
		String VarDay;
		String VarMonth;
		String VarYear;
		String VarHour;
		String VarMinute;
		String VarSecond;
		
		int  Day = date.get(Calendar.DATE);
		// Calendar.MONTH counts from 0, hence the +1, so January gives 1.
		int  Month = date.get(Calendar.MONTH)+1;
		int Year = date.get(Calendar.YEAR);
		
		
		// Each field below 10 gets a leading zero, so 5 March at 9:07:03 prints as "05/03/yyyy
		// 09:07:03".
		if ( Day < 10 )
			VarDay = '0'+Integer.toString(Day);
		else
			VarDay = Integer.toString(Day);
		if (Month < 10)
			VarMonth = '0' + Integer.toString(Month);
		else
			VarMonth = Integer.toString(Month);
		if (Year < 10)
			VarYear = '0'+ Integer.toString(Year);
		else
			VarYear = Integer.toString(Year);
		//Time Information
	   int  Second  = date.get(Calendar.SECOND);
	   int  Minute  = date.get(Calendar.MINUTE);
	   int   Hour = date.get(Calendar.HOUR_OF_DAY);
	   
	   if ( Hour < 10 )
		   VarHour  = '0'+Integer.toString(Hour);
	   else 
		   VarHour  = Integer.toString(Hour);
        
	   if ( Minute < 10 )
		   VarMinute  = '0'+Integer.toString(Minute);
	   else 
		   VarMinute  = Integer.toString(Minute);
     
	   
	   if ( Second < 10 )
		   VarSecond  = '0'+Integer.toString(Second);
	   else 
		   VarSecond = Integer.toString(Second);
		
		
		String VarDateTime = VarDay+'/'+VarMonth+'/'+VarYear+' ' +VarHour+':'+VarMinute+':'+VarSecond;
		System.out.println("[INF]-Find Current Date" + VarDateTime);
		return VarDateTime;
    }
  
		public static String getDBDate() 
		{
	 
			Connection con=GlobalData.DBConnection_LIB;

			try
			{
				String strQuery = "SELECT TO_CHAR(SYSDATE,'RRRRMMDDHH24MISS') AS DBDATE FROM DUAL";
				// The statement and result set close automatically. The shared connection stays
				// open, and if it is null prepareStatement throws NullPointerException, which is
				// not caught here.
				try (PreparedStatement stmt = con.prepareStatement(strQuery); ResultSet  rs = stmt.executeQuery())
				{
					while (rs.next())
					{
						// Returns the first row as a 14-digit "yyyyMMddHHmmss" string with 24-hour
						// time. It returns null when there is no row or the query fails.
						return rs.getString(1);
					}
				}
			}
			catch (SQLException e ) 
			{
				System.err.println("[ERR]-QUERY EXECUTION FOR getDBDate");
				e.printStackTrace();
			}

			return null;
		}


}

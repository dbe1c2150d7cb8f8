package com.dralarel.internal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CheckHoliday extends CreateConnection
{
	public static String strQuery = "";
	
	public static int iHolidayFlag = 0;
	
	// Returns the holiday flag computed by FN_ISHOLIDAY for the current database date
	public static int CheckHoliday_()
	{
		// The flag is a shared static, so it is reset on each call; with no rows returned the
		// result stays 0.
		iHolidayFlag = 0;
		CreateConnection ConnectionObj= new CreateConnection();
		Connection con=ConnectionObj.getConnection();
		// With no connection the flag stays 0; the connection is closed after the query.
		if (con == null) return iHolidayFlag;
		try (con) {
			strQuery="SELECT FN_ISHOLIDAY(TO_NUMBER(TO_CHAR(SYSDATE, 'RRRRMMDD'))) FROM DUAL";
			PreparedStatement stmt = con.prepareStatement(strQuery);
			ResultSet  rs = stmt.executeQuery();
			// If several rows come back, the last row's value is the one returned.
			while (rs.next()){
					iHolidayFlag=Integer.parseInt(rs.getString(1));
			}
		}
		catch (SQLException e ) 
		{
			System.out.println("[ERR]-QUERY EXECUTION FOR HASHMAP: "+strQuery);
			e.printStackTrace();
		}
		return iHolidayFlag;		
	}

}

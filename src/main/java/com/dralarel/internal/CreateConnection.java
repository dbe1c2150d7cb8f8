/*
 * Opens JDBC connections from configuration maps. getConnection and getUserConnection read host,
 * port, service and credentials from GlobalData.ConfigDataHash, so ConfigLoad must fill that map
 * first; getConnectionSqlLite is given the map as a parameter. Each method loads the driver class,
 * then asks DriverManager for a connection. When that attempt throws SQLException the method
 * returns null, so callers must check for null. The caller owns the returned connection and must
 * close it.
 */
package com.dralarel.internal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;

public class CreateConnection {

	public static Connection getConnection() 
	{
		Connection dbConnection = null;
		
		String strDriver = "";
		String strConnType = "";
		String strHost = "";
		String strPort = "";
		String strService = "";
		String strDBUser="";
		String strDBUserPass="";
		
		// Each key must be present, because toString on a missing entry throws
		// NullPointerException, which this method does not catch.
		strDriver=GlobalData.ConfigDataHash.get("DBDRIVER").toString();
		strConnType=GlobalData.ConfigDataHash.get("DBCONNTYPE").toString();
		strHost=GlobalData.ConfigDataHash.get("DBHOST").toString();
		strPort=GlobalData.ConfigDataHash.get("DBPORT").toString();
		strService=GlobalData.ConfigDataHash.get("DBSERVICE").toString();
		strDBUser=GlobalData.ConfigDataHash.get("DBUSER").toString();
		strDBUserPass=GlobalData.ConfigDataHash.get("DBUSERPASS").toString();

		// Example: type "jdbc:x", host "h", port "1521" and service "s" give the URL
		// "jdbc:x:@h:1521:s".
		String strConnectionURL = strConnType+":@"+strHost+":"+strPort+":"+strService;
		try 
		{
			try 
			{
				// A missing driver class is only logged. The connection attempt still runs and
				// throws SQLException if no registered driver accepts the URL.
				Class.forName(strDriver);
			} 
			catch (ClassNotFoundException e) 
			{
				System.out.println("[ERR]-Driver Not Found");
				e.printStackTrace();
			}
			dbConnection = DriverManager.getConnection(strConnectionURL,strDBUser,strDBUserPass);
		} 
		catch (SQLException e) 
		{
			System.out.println("[ERR]-Not Connected");
			e.printStackTrace();
		}
		return dbConnection;
	}	
	
		/**
		 * Builds the URL as type + ":" + service, with no host, port or credentials, so the
		 * connection is opened from the URL alone.
		 */
		public static Connection getConnectionSqlLite(HashMap<?, ?> ConfigDataHash) throws Exception 
		{
			String strDriver="";
			String strConnType="";
			String strService="";
			String strDBUser="";
			String strDBUserPass="";
			String strConnectionURL="";
			Connection dbConnection = null;
			
			try
			{
				// A failed lookup here is only printed and leaves the remaining strings empty, and
				// those empty strings still reach driver loading and the connection attempt.
				strDriver = ConfigDataHash.get("DBDRIVERSQLLITE").toString();
				strConnType = ConfigDataHash.get("DBCONNTYPESQLLITE").toString();
				strService = ConfigDataHash.get("DBSERVICESQLLITE").toString();
				 strConnectionURL = strConnType+":"+strService;
				strDBUserPass = ConfigDataHash.get("DBUSERPASSSQLLITE").toString();

			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			
			try 
			{
				try 
				{
					Class.forName(strDriver);
				} 
				catch (ClassNotFoundException e) 
				{
					System.out.println("[ERR]-Driver Not Found");
					e.printStackTrace();
				}
				
				dbConnection = DriverManager.getConnection(strConnectionURL);
				
				// PRINT_FLAG must be present and numeric. Otherwise a NullPointerException or
				// NumberFormatException escapes to the caller, because only SQLException is
				// caught.
				if(Integer.parseInt(ConfigDataHash.get("PRINT_FLAG").toString())==1)
					{
						System.out.println("##### Connected...");
					}
			} 
			catch (SQLException e) 
			{
				System.out.println("[ERR]-Not Connected");
				e.printStackTrace();
			}
			
			return dbConnection;
			
		}
	
		/**
		 * Uses the fixed account's own keys in ConfigDataHash, with the same driver and URL form as
		 * getConnection.
		 */
		public static Connection getUserConnection() 
		{
			Connection dbConnection = null;
			
			// Here the driver class and connection type are fixed in code, not read from the
			// configuration.
			String strDriver = "oracle.jdbc.driver.OracleDriver";
			String strConnType = "jdbc:oracle:thin";
			// The host, port, service and credential keys ending in USER must all be present, or
			// NullPointerException is thrown.
			String strHost = GlobalData.ConfigDataHash.get("DBHOSTUSER").toString();
			String strPort = GlobalData.ConfigDataHash.get("DBPORTUSER").toString();
			String strService = GlobalData.ConfigDataHash.get("DBSERVICEUSER").toString();

			String strConnectionURL = strConnType+":@"+strHost+":"+strPort+":"+strService;
			String strDBUser=GlobalData.ConfigDataHash.get("DBUSERUSER").toString();
			String strDBUserPass=GlobalData.ConfigDataHash.get("DBUSERPASSUSER").toString();
			
			try 
			{
				try 
				{
					Class.forName(strDriver);
				} 
				catch (ClassNotFoundException e) 
				{
					System.out.println("[ERR]-Driver Not Found");
					e.printStackTrace();
				}
				dbConnection = DriverManager.getConnection(strConnectionURL,strDBUser,strDBUserPass);
			} 
			catch (SQLException e) 
			{
				System.out.println("[ERR]-Not Connected");
				e.printStackTrace();
			}
			return dbConnection;
		}
}

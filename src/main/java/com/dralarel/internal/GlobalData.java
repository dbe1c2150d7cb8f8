/*
 * Holds process-wide static state: the configuration map, the shared library connection and one
 * instance of each helper class. Initialize loads the config file into ConfigDataHash, opens
 * DBConnection_LIB from it, then fills the master-data maps through that connection; InitializeDB
 * does only the first two steps. The order matters because getConnection reads ConfigDataHash and
 * LoadHashMap reads DBConnection_LIB.
 */
package com.dralarel.internal;

import java.sql.Connection;
import java.util.HashMap;

public class GlobalData
{
	public static HashMap<Object,Object> ConfigDataHash=new HashMap<Object,Object>();
	public static WriteLog WriteLogObj = new WriteLog();
	public static CheckHoliday CheckHolidayObj = new CheckHoliday();
	public static String strMsg="";
	public static IOLDate iolDateObj = new IOLDate();
	public static iolUtils iolUtilsObj = new iolUtils();
	public static SendMail SendMailObj = new SendMail();
	public static ConfigLoad ConfigLoadObj = new ConfigLoad();
	public static DownloadFileHTTP DownloadFileHTTPObj= new DownloadFileHTTP();
	public static CreateConnection CreateConnectionObj= new CreateConnection();	
	public static Connection DBConnection_LIB = null;
	public static LoadMasterData LoadMasterDataObj = new LoadMasterData();
	public static MovingFile MovingFileObj = new MovingFile();
	
	public void Initialize()
	{
		try
		{
			// If loading fails, the error is only printed and ConfigDataHash keeps its previous
			// map, so the connection step then fails on missing keys and that failure is printed
			// as well.
			ConfigDataHash = ConfigLoadObj.ConfigLoad();
		}
		catch (Exception e) 
			{
				e.printStackTrace();
			}
			
		try
		{
			DBConnection_LIB = CreateConnectionObj.getConnection();
			LoadMasterDataObj.LoadAllMasterData();
		}
		catch (Exception e) 
			{
				e.printStackTrace();
			}
	}
	
	public void InitializeDB()
	{
		try
		{
			ConfigDataHash = ConfigLoadObj.ConfigLoad();
		}
		catch (Exception e) 
			{
				e.printStackTrace();
			}
			
		try
		{
			DBConnection_LIB = CreateConnectionObj.getConnection();
		}
		catch (Exception e) 
			{
				e.printStackTrace();
			}
	}
}

package com.dralarel.internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;

public class DownloadFileHTTP
{
	static String strInputURL="";
	static String strFileName="";
	static String strOutputPath="";
	static String strMsg="";
	static iolUtils iolUtilsObj = new iolUtils();
	static WriteLog WriteLogObj = new WriteLog();
	/**
	 * Shared static result: 1 on success, 0 on failure. It is reset at the start of each call.
	 */
	static int iRetval=1;
	
    /*****************************************************************************
    *	Function:DownloadFileHTTP  	
    *   Description: Connects with URL and Downloads the Available file 
    *              	strInputURL: URL from where file to be downloaded 
    			strFileName: Name of File to be downloaded
    			strOutputPath: Path in Local Hard Disk where File will be copied
    ******************************************************************************/

	public static int DownloadFileHTTP(String strInputURL,String strFileName,String strOutputPath) throws IOException
	{
		int x;
		iRetval=1;
		// Both paths are plain string concatenation, so strInputURL and strOutputPath must end
		// with their separators. Both files are closed on success and on error.
		try (BufferedInputStream in = new BufferedInputStream(new URL(strInputURL+strFileName).openStream());
			FileOutputStream fos = new FileOutputStream(strOutputPath+strFileName);
			BufferedOutputStream bout = new BufferedOutputStream(fos, 1024))
		{
			byte[] data = new byte[1024];
			// read returns -1 only at end of stream; any shorter read just writes the bytes it
			// got.
			while((x = in.read(data, 0, 1024)) >= 0)
			{
				bout.write(data, 0, x);
			}
		}
		catch(ConnectException e)
		{
			iRetval=0;
			strMsg=iolUtils.getCurrentDate()+" [INF]-Could not connect to the URL. Check the Internet Connection.";
            System.err.println(strMsg);
            WriteLog.WriteLog(strMsg);
		}
		catch (Exception e)
		{
			iRetval=0;
			strMsg=iolUtils.getCurrentDate()+" [INF]-Could not download the file, File does not exist. Check the File existance at Source.";
            System.err.println(strMsg);
            WriteLog.WriteLog(strMsg);
		}
		return iRetval;		
	}

}

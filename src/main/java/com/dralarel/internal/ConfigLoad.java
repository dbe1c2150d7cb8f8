package com.dralarel.internal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Reads key=value lines from Config/App.cfg into the shared static map ConfigData.
 */
public class ConfigLoad 
{

	public static String strKey="";
	
	public static String strVal="";
	
	public static String StrConfigPath = ".//Config//App.cfg";
	
	public static HashMap ConfigData = new HashMap();
	
	public static HashMap ConfigLoad() throws Exception
	{
		File  directory = new File(".");
		try
		{
			//Printing Current Directory-Path
			System.out.println("Current Directory's Canonical path: "+ directory.getCanonicalPath());
		}
		catch (Exception e) 
		{
			System.out.println("Exception is ="+e.getMessage());
		}		
		try
		{
			FileReader input = new FileReader(StrConfigPath);
			BufferedReader bufRead = new BufferedReader(input);
			String line = null; // not declared within while loop
			line = bufRead.readLine();
			while (line != null)
			{
				// GetTokens hands back its result through the static strKey and strVal.
				ConfigLoad.GetTokens(line, "=" );
				// Keys and values are trimmed; a key repeated later in the file replaces the
				// earlier value.
				ConfigData.put(strKey.trim(), strVal.trim());
				line = bufRead.readLine();
			}
			bufRead.close();
		}
		catch (ArrayIndexOutOfBoundsException e) 
		{
			System.out.println("Usage: java ReadFile filename\n");
			System.exit(1);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			System.exit(1);
		}
		System.out.println("Config Data Loaded\n");
		return ConfigData;
	}   

	// Splits a config line into strKey/strVal; DB credentials are decrypted
	public static void GetTokens(String strLine,String strDelim) throws Exception
	{
		// Every '=' is a delimiter and empty tokens are dropped, so each line needs a single '=';
		// a key with no value gets an empty value.
		StringEnDe StringEnDeObj = new StringEnDe();
		StringTokenizer  st = new StringTokenizer( strLine,strDelim);
		try 			
		{	
			while ( st.hasMoreTokens() ) 
			{
				strKey=st.nextToken();
				System.out.println(strKey);
				strVal=st.hasMoreTokens() ? st.nextToken() : "";
				System.out.println(strKey+"\t"+strVal);
				// Only the DBUSER and DBUSERPASS values go through StringEnDe.decrypt; all other
				// values are kept as read.
				if(strKey.equals("DBUSER") || strKey.equals("DBUSERPASS"))
				{
					strVal=StringEnDeObj.decrypt(strVal);
				}
			}
		}	
		catch (IOException e) 
		{
			System.out.println("Usage: java ReadFile filename\n");
		}
	}  
	
	public static String GetToken(String strLine,String strDelim, int TokenNo) throws Exception
	{
		// Returns the TokenNo-th token, counting from 1, e.g. ("a|b|c", "|", 2) gives "b". A
		// TokenNo past the end gives the last token, and a line with no tokens comes back whole.
		int iCnt=1;
		String strValue=strLine;
		StringTokenizer  st = new StringTokenizer( strLine,strDelim);
		while ( st.hasMoreTokens() ) 
		{
			strKey="";
			strValue=st.nextToken();
			if(TokenNo == iCnt)
			{
				break;
			} 	
			iCnt++;
		}
		return strValue;
	}
}

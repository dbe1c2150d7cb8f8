/*
 * Fills three static lookup maps from database tables by passing fixed two-column queries to
 * LoadDataTemplate.LoadHashMap, which uses column 1 as the key and column 2 as the value.
 */
package com.dralarel.internal;

import java.util.HashMap;

public class LoadMasterData 
{
	static LoadDataTemplate LoadDataTemplateObj= new LoadDataTemplate();
	static String strQuery="";
	public static HashMap HM_DivisionEmail = new HashMap();
	public static HashMap HM_Bank= new HashMap();
	public static HashMap HM_Fee= new HashMap();
	
	public static void LoadAllMasterData()
	{
		// Each load replaces its map with a new one, so calling this again refreshes the maps
		// rather than merging into them.
		Load_DivisionEmail();
		Load_Bank();
		Load_Fee();
	}

	static void Load_DivisionEmail()
	{
		strQuery="SELECT DIVISION_NAME, EMAIL_ID_EE FROM BILLING.OFFICEDIVISION";
		HM_DivisionEmail=LoadDataTemplateObj.LoadHashMap(strQuery);
		//(Key=DIVISION_NAME,Value=EMAIL_ID_EE)
	}
	
	static void Load_Bank()
	{
		strQuery="SELECT BANKID, BANK_NAME FROM DEVLOP.BILLBANK";
		HM_Bank=LoadDataTemplateObj.LoadHashMap(strQuery);
		//(Key=BANKID,Value=BANK_NAME)
	}
	
	static void Load_Fee()
	{
		strQuery="SELECT FEES_CD, FEES_NAME FROM DEVLOP.BL_FEES_MST";
		HM_Fee=LoadDataTemplateObj.LoadHashMap(strQuery);
		//(Key=FEES_CD,Value=FEES_NAME )
	}
	
}

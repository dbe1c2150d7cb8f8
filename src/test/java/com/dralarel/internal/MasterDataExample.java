package com.dralarel.internal;

/**
 * The library's short example: initializes from Config/App.cfg and prints what the database jobs
 * give. Runs on the Oracle stand-in in stubs/ (see README).
 */
public class MasterDataExample
{
	public static void main(String[] args)
	{
		new GlobalData().Initialize();
		System.out.println("Division e-mails: " + LoadMasterData.HM_DivisionEmail);
		System.out.println("Banks: " + LoadMasterData.HM_Bank);
		System.out.println("Fees: " + LoadMasterData.HM_Fee);
		System.out.println("Holiday flag: " + CheckHoliday.CheckHoliday_());
		System.out.println("Database date: " + IOLDate.getDBDate());
	}
}

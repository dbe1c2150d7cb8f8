/*
 * Runs the database jobs on the connection and configuration that GlobalData.Initialize loads once
 * for the whole class, so all tests share GlobalData's static connection and settings map. Tests
 * write rows through execute, rerun a loader or check, and compare its result. withSetting and a
 * forwarding proxy swap that shared static state for one call and put it back in finally, so later
 * tests see the loaded settings. sessions is compared before and after a call to show that the
 * call left no connection open.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database jobs, on the Oracle stand-in in stubs/.
 */
public class DatabaseTest
{
	/**
	 * Loads the connection and master data once, before any test runs; every test relies on them.
	 */
	@BeforeClass
	public static void initialize()
	{
		new GlobalData().Initialize();
	}

	/**
	 * Binds each value to its placeholder in order, with JDBC indexes starting at 1, then runs the
	 * update on the shared connection.
	 */
	private static void execute(String strQuery, Object... values) throws SQLException
	{
		PreparedStatement stmt = GlobalData.DBConnection_LIB.prepareStatement(strQuery);
		for (int i = 0; i < values.length; i++)
		{
			stmt.setObject(i + 1, values[i]);
		}
		stmt.executeUpdate();
	}

	/**
	 * Counts the sessions open on the database. The holiday test takes this count before and after
	 * a call to detect a connection left open.
	 */
	private static int sessions() throws SQLException
	{
		ResultSet rs = GlobalData.DBConnection_LIB.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS").executeQuery();
		rs.next();
		return rs.getInt(1);
	}

	/**
	 * Runs call with one setting changed in a copy of ConfigDataHash, then puts the loaded settings back.
	 */
	private static <T> T withSetting(String strKey, String strValue, Callable<T> call) throws Exception
	{
		HashMap<Object, Object> config = GlobalData.ConfigDataHash;
		// Puts a copy in place so the changed key never touches the loaded map, which the finally
		// block restores even if call throws.
		GlobalData.ConfigDataHash = new HashMap<Object, Object>(config);
		GlobalData.ConfigDataHash.put(strKey, strValue);
		try
		{
			return call.call();
		}
		finally
		{
			GlobalData.ConfigDataHash = config;
		}
	}

	@Test
	public void initializeConnectsAndLoadsMasterData() throws Exception
	{
		assertFalse(GlobalData.DBConnection_LIB.isClosed());
		assertEquals("ee.division1@localhost", LoadMasterData.HM_DivisionEmail.get("Division-1"));
		assertEquals("State Bank", LoadMasterData.HM_Bank.get("1"));
		assertEquals("Meter Rent", LoadMasterData.HM_Fee.get("F02"));

		// MERGE with KEY inserts or replaces the row, so rerunning the test does not fail on a
		// duplicate key. LoadAllMasterData must then return the new rows, which shows that it
		// rereads the tables.
		execute("MERGE INTO BILLING.OFFICEDIVISION KEY (DIVISION_NAME) VALUES (?, ?)", "Division-9", "ee9@localhost");
		execute("MERGE INTO DEVLOP.BILLBANK KEY (BANKID) VALUES (?, ?)", "9", "Test Bank");
		execute("MERGE INTO DEVLOP.BL_FEES_MST KEY (FEES_CD) VALUES (?, ?)", "F09", "Test Fee");
		LoadMasterData.LoadAllMasterData();
		assertEquals("ee9@localhost", LoadMasterData.HM_DivisionEmail.get("Division-9"));
		assertEquals("Test Bank", LoadMasterData.HM_Bank.get("9"));
		assertEquals("Test Fee", LoadMasterData.HM_Fee.get("F09"));
	}

	@Test
	public void checkHolidayFollowsHolidayTable() throws Exception
	{
		// Today as a yyyyMMdd number, the value compared with HOLIDAY_DT. The row is deleted first
		// so that the 0 result holds even if an earlier run left it behind.
		long lToday = Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		execute("DELETE FROM DEVLOP.HOLIDAY_MST WHERE HOLIDAY_DT = ?", lToday);
		assertEquals(0, CheckHoliday.CheckHoliday_());
		execute("INSERT INTO DEVLOP.HOLIDAY_MST (HOLIDAY_DT) VALUES (?)", lToday);
		assertEquals(1, CheckHoliday.CheckHoliday_());
		execute("DELETE FROM DEVLOP.HOLIDAY_MST WHERE HOLIDAY_DT = ?", lToday);
	}

	@Test
	public void checkHolidayClosesItsConnectionAndGivesZeroWithoutDatabase() throws Exception
	{
		int iSessions = sessions();
		CheckHoliday.CheckHoliday_();
		assertEquals(iSessions, sessions());

		// With DBCONNTYPE set to jdbc:none, CheckHoliday_ must still return 0 rather than throw.
		assertEquals(0, (int) withSetting("DBCONNTYPE", "jdbc:none", CheckHoliday::CheckHoliday_));
	}

	@Test
	public void dbDateIsTodayIn14Digits() throws Exception
	{
		String strDBDate = IOLDate.getDBDate();
		assertTrue(strDBDate, strDBDate.matches("\\d{14}"));
		assertTrue(strDBDate, strDBDate.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));

		Connection con = GlobalData.DBConnection_LIB;
		List<Statement> statements = new ArrayList<Statement>();
		// The proxy forwards every call to the real connection and records each Statement it hands
		// out. This lets the test check that getDBDate closed the first statement it made.
		GlobalData.DBConnection_LIB = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, method, args) -> {
					Object result = method.invoke(con, args);
					if (result instanceof Statement)
					{
						statements.add((Statement) result);
					}
					return result;
				});
		try
		{
			IOLDate.getDBDate();
		}
		finally
		{
			GlobalData.DBConnection_LIB = con;
		}
		assertTrue(statements.get(0).isClosed());
	}

	@Test
	public void userConnectionIsLiveOnTheConfiguredDatabase() throws Exception
	{
		assertTrue(CreateConnection.getUserConnection().isValid(5));

		// getCatalog reports the name of the connected database, so the result shows that
		// getUserConnection takes that name from DBSERVICEUSER.
		assertEquals("USERTEST", withSetting("DBSERVICEUSER", "USERTEST", () -> CreateConnection.getUserConnection().getCatalog()));
	}

	@Test
	public void sqliteConnectsToConfiguredFileAndNeedsEveryKey() throws Exception
	{
		File dbFile = new File(GlobalData.ConfigDataHash.get("DBSERVICESQLLITE").toString());
		// Removes the file first, so that exists() afterwards proves the connect created it.
		dbFile.delete();
		Connection con = CreateConnection.getConnectionSqlLite(GlobalData.ConfigDataHash);
		assertNotNull(con);
		assertTrue(con.isValid(5));
		assertTrue(dbFile.exists());
		con.close();

		// Without DBSERVICESQLLITE, getConnectionSqlLite must return null rather than throw.
		HashMap<Object, Object> lacking = new HashMap<Object, Object>(GlobalData.ConfigDataHash);
		lacking.remove("DBSERVICESQLLITE");
		assertNull(CreateConnection.getConnectionSqlLite(lacking));
	}
}

/*
 * Stand-in for Oracle's thin JDBC driver and its server, on the test class path only: no Oracle
 * server can be had here. jdbc:oracle:thin:@HOST:PORT:SERVICE opens an H2 in-memory database named
 * SERVICE in Oracle mode, kept for the JVM and laid out by stubs/oracle.sql on each connect. HOST and
 * PORT are never contacted.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDriver extends org.h2.Driver
{
	static
	{
		try
		{
			DriverManager.registerDriver(new OracleDriver());
		}
		catch (SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith("jdbc:oracle:thin:@");
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		String strService = url.substring(url.lastIndexOf(':') + 1);
		return super.connect("jdbc:h2:mem:" + strService
				+ ";MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'stubs/oracle.sql'", info);
	}
}

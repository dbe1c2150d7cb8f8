/*
 * Turns any two-column query into a map, run over the shared GlobalData.DBConnection_LIB
 * connection, which must already be open.
 */
package com.dralarel.internal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class LoadDataTemplate
	{

	static GlobalData GlobalDataObj = new GlobalData();

	// Runs the query and maps column 1 to column 2
	public static HashMap LoadHashMap(String strQuery)  
	{			
		     HashMap MasterData = new HashMap();

		     Connection con=GlobalData.DBConnection_LIB;
			try
			{
				try (PreparedStatement stmt = con.prepareStatement(strQuery); ResultSet  rs = stmt.executeQuery())
				{
					while (rs.next())
					{
						String key = rs.getString(1);
						String value = rs.getString(2);
						// A duplicate key keeps the value of its last row. A failing query is
						// logged, and the map still holds the rows read before the failure,
						// possibly none.
						MasterData.put(key, value);
					}
				}
			}
			catch (SQLException e ) 
			{
				System.err.println("[ERR]-QUERY EXECUTION FOR HASHMAP: "+strQuery);
				e.printStackTrace();
			}
			return MasterData;	
	}		
}

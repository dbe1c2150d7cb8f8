/*
 * Checks ConfigLoad against the file it reads. DBUSER and DBUSERPASS must come back decoded:
 * different from the stored text, equal to StringEnDe.decrypt of it, and encrypting back to it.
 * Every other key must come back exactly as stored, a key with an empty value must not stop later
 * lines from loading, and GetToken must pick tokens as asserted.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.Test;

public class ConfigLoadTest
{
	@Test
	public void loadsShippedConfigDecodingDbUserAndPassword() throws Exception
	{
		HashMap config = ConfigLoad.ConfigLoad();
		StringEnDe StringEnDeObj = new StringEnDe();
		for (String line : Files.readAllLines(Paths.get(ConfigLoad.StrConfigPath)))
		{
			// Splits at the first '=', so a stored value may itself contain '='.
			String key = line.substring(0, line.indexOf('='));
			String stored = line.substring(line.indexOf('=') + 1);
			if (key.equals("DBUSER") || key.equals("DBUSERPASS"))
			{
				String decoded = config.get(key).toString();
				assertNotEquals(stored, decoded);
				assertEquals(StringEnDeObj.decrypt(stored), decoded);
				assertEquals(stored, StringEnDeObj.encrypt(decoded));
			}
			else
			{
				assertEquals(stored, config.get(key));
			}
		}
	}

	@Test
	public void lineWithoutValueDoesNotStopLoading() throws Exception
	{
		File file = File.createTempFile("App", ".cfg");
		file.deleteOnExit();
		Files.write(file.toPath(), "EMPTYKEY=\nNEXTKEY=next\n".getBytes());
		String strPath = ConfigLoad.StrConfigPath;
		// Points the static path at the temp file; the finally block restores it so later tests
		// read the real file again.
		ConfigLoad.StrConfigPath = file.getPath();
		try
		{
			HashMap config = ConfigLoad.ConfigLoad();
			assertEquals("", config.get("EMPTYKEY"));
			assertEquals("next", config.get("NEXTKEY"));
		}
		finally
		{
			ConfigLoad.StrConfigPath = strPath;
		}
	}

	@Test
	public void getTokenCountsFromOne() throws Exception
	{
		assertEquals("b", ConfigLoad.GetToken("a|b|c", "|", 2));
		// An index past the last of three tokens still gives the last one, and a string made only
		// of delimiters comes back whole for index 1.
		assertEquals("c", ConfigLoad.GetToken("a|b|c", "|", 5));
		assertEquals("|||", ConfigLoad.GetToken("|||", "|", 1));
	}
}

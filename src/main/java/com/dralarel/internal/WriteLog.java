/*
 * Appends a line of text to App.log in a Log folder under the working directory.
 */
package com.dralarel.internal;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class WriteLog {
	public static void WriteLog(String strLine) throws IOException {
		String file_name = ".//Log//App.log";
		FileWriter fstream = new FileWriter(file_name, true);
		BufferedWriter out = new BufferedWriter(fstream);
		// No line separator is added here.
		out.write( strLine );
		out.close();
	}
}

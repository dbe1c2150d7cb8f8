/*
 * Moves a file or directory by copying it and then deleting the source. cMovingFile checks its
 * arguments, builds the source and destination paths, creates the destination directory if it is
 * missing, copies through copyDirectory and copyFile, and deletes the source with delete only
 * after the copy returns. checkFile separately lists the entries of a directory whose names match
 * a suffix and a substring. Several invalid inputs end the process with System.exit(0) instead of
 * throwing.
 */
package com.dralarel.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MovingFile
{	
	public static void cMovingFile(String strSrc, String strDest,String strFile)  throws IOException
	{

		boolean moved = false;

		boolean flgFile = true; // TRUE if Source is a FILE

		File source = null;

		// An empty strFile moves strSrc as a whole onto strDest. Otherwise, for example, strSrc
		// "in", strDest "done" and strFile "a.txt" move "in//a.txt" to "done//a.txt".
		if (strFile.equals(""))
		{
			System.out.println("Invalid file name.");
			flgFile = false;
		}
		if (strSrc.equals(""))
		{
			System.out.println("Invalid directory or file name.");
			System.exit(0);
		}
		source = (flgFile) ? // true case
				new File(strSrc + "//" +strFile) : // false case
				new File(strSrc);
		if (!source.exists())
		{
			System.out.println("File or directory does not exist.");
			System.exit(0);
		}
		if (strDest.equals(""))
		{
			System.out.println("Invalid directory or file name.");
			System.exit(0);
		}
		File destination = new File(strDest);
		File destinationFile = null;
		destinationFile = (!flgFile) ? destination :
			new File(strDest + "//" + strFile);
		// mkdir creates only the last element of the path, so the parent of strDest must already
		// exist.
		if (!destination.exists())
		{
			String chk="Y";
			if(chk.equals("Y")||chk.equals("y"))
			{
				destination.mkdir();
				copyDirectory(source, destinationFile);
				moved = true;
			}
			else if(chk.equals("N")||chk.equals("n"))
			{
				System.out.print("Mentioned directory does not exist. \n");

				System.exit(0);
			}
			else
			{
				System.out.println("Invalid Entry!");
				System.exit(0);
			}
		}
		else
		{
			boolean skipCopy = false;
			if (!skipCopy)
			{
				copyDirectory(source, destinationFile);
				moved = true;
			}
		}

		// The delete runs only after the copy returns. Any copy exception propagates first and
		// leaves the source in place.
		if (moved)	
		{
			// Delete the original file / folder if copied successfully
			if (!delete(source))
				throw new IOException("Unable to delete original file / folder");
		}
	}
	/**
	 * Recurses into subdirectories, making each destination directory that is missing.
	 */
	public static void copyDirectory(File sourceDir, File destDir)
	throws IOException
	{
		if (sourceDir.isDirectory())
		{
			destDir.mkdir();
			// Each child keeps its name under destDir. Subdirectories recurse and files are
			// copied, so the whole tree is rebuilt.
			File[] children = sourceDir.listFiles();
			for (File sourceChild : children)
			{
				String name = sourceChild.getName();
				File destChild = new File(destDir, name);
				if (sourceChild.isDirectory())
				{
					copyDirectory(sourceChild, destChild);
				}
				else
				{
					copyFile(sourceChild, destChild);
				}
			}
		}
		else
		{
			copyFile(sourceDir, destDir);
		}
	}

	// This method is used to copy the source file to the destination file.
	public static void copyFile(File source, File dest) throws IOException
	{
		// FileOutputStream truncates an existing destination, so a file that is already present is
		// overwritten.
		if (!dest.exists())
		{
			dest.createNewFile();
		}
		InputStream in = null;
		OutputStream out = null;
		try
		{
			in = new FileInputStream(source);
			out = new FileOutputStream(dest);
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of file. With the 1024-byte buffer, a 2500-byte file is
			// written in chunks of 1024, 1024 and 452.
			while ((len = in.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
		}
		finally
		{
			// Both streams are closed even when the copy throws.
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}
	}
	// Check File Name
	
	public static ArrayList<String> checkFile(String strDirName, String strFileEndsWith, String strFileContains)
	{
		int cntr=0;
	    File dir = new File(strDirName);
	    String  []chld = dir.list();
              
	    ArrayList<String> listFileFound = new ArrayList<String>();
	    if (chld == null) 
	    {
	      System.out.println("Specified directory does not exist or is not a directory.");
	      System.exit(0);
	    }
	    else 
	    {
	      for (cntr=0; cntr < chld.length; cntr++) 
	      {
	        String fileName = chld[cntr];
	        // Only the file name is upper-cased for the suffix test, so strFileEndsWith must be
	        // upper case ("TXT" matches "a.txt"). The substring test with strFileContains is
	        // case-sensitive.
	        if((fileName.toUpperCase().endsWith(strFileEndsWith) ) && fileName.contains(strFileContains)) 
	        {
		      		System.out.println("[INF] Found File Name::" + fileName);
		      		
		      		listFileFound.add(fileName);
	        }
	        else
	        {
		      		System.out.println("[ERR] Incorrect File Name::" + fileName);
	        }
	      }
	    }
	    // chld.length counts every entry in the directory, including rejected names and
	    // subdirectories.
	    System.out.println("[INF] Total Files Processed ::" + chld.length);
	    System.out.println("[INF] Total Files found ::" + listFileFound.size());
	    return listFileFound;
	}
	// Recursively deletes a file or directory with all its contents.
	public static boolean delete(File resource) throws IOException
	{
		// Children are deleted depth-first because File.delete removes only empty directories. The
		// result reports only whether the top-level delete succeeded.
		if (resource.isDirectory())
		{
			File[] childFiles = resource.listFiles();
			for (File child : childFiles)
			{
				delete(child);
			}
		}
		return resource.delete();
	}
}

/*
 * Checks MovingFile on temporary folders. cMovingFile moves one named file, or with an empty name
 * the whole source folder including subfolders; it creates the destination and leaves no source
 * behind. checkFile lists the matching file names.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MovingFileTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Creates any missing parent folders first so that nested paths such as sub/b.txt can be
	 * written.
	 */
	private File write(File file, String text) throws Exception
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
		return file;
	}

	private String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void movesOneFileIntoNewFolder() throws Exception
	{
		File src = tmp.newFolder("in");
		File source = write(new File(src, "a.txt"), "one");
		File dest = new File(tmp.getRoot(), "out");
		MovingFile.cMovingFile(src.getPath(), dest.getPath(), "a.txt");
		assertEquals("one", read(new File(dest, "a.txt")));
		assertFalse(source.exists());
	}

	@Test
	public void movesWholeFolderWithSubfolder() throws Exception
	{
		File src = tmp.newFolder("in");
		write(new File(src, "top.txt"), "top");
		write(new File(src, "sub/b.txt"), "inner");
		File dest = new File(tmp.getRoot(), "out");
		MovingFile.cMovingFile(src.getPath(), dest.getPath(), "");
		assertEquals("top", read(new File(dest, "top.txt")));
		assertEquals("inner", read(new File(dest, "sub/b.txt")));
		assertFalse(src.exists());
	}

	@Test
	public void checkFileMatchesUpperCaseEndingAndText() throws Exception
	{
		File dir = tmp.newFolder("scan");
		for (String name : new String[] { "a_REP.csv", "b_REP.txt", "c_rep.csv", "d_X.CSV" })
		{
			write(new File(dir, name), name);
		}
		// Only a_REP.csv qualifies. The ending .CSV matches its lower-case .csv, while b_REP.txt
		// has another ending. c_rep.csv fails because the text match is case-sensitive, and
		// d_X.CSV lacks REP.
		assertEquals(Arrays.asList("a_REP.csv"), MovingFile.checkFile(dir.getPath(), ".CSV", "REP"));
	}
}

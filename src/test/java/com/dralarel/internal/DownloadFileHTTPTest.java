/*
 * Runs DownloadFileHTTP against a local HTTP server that is started fresh on a free port before
 * each test and stopped after it. The server answers only the one known path under /files/ and
 * gives 404 for any other. A served file must return 1 and land byte for byte in the output
 * folder. A missing one must return 0 and append a message to the application log. The base URL
 * and the file name are passed separately.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * The JDK's HTTP server serves /files/SLDC_08May07_1200.xls on 127.0.0.1; other names get 404.
 */
public class DownloadFileHTTPTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final byte[] served = "slot,mw\n1200,415\n".getBytes(StandardCharsets.UTF_8);
	private HttpServer server;
	private String strURL;

	@Before
	public void startServer() throws Exception
	{
		// Port 0 lets the system choose a free port; the port actually bound is read back to build
		// strURL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/files/SLDC_08May07_1200.xls");
			// A length of -1 tells the JDK server that no body follows, as for the 404; otherwise
			// the exact byte count is declared.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? served.length : -1);
			try (OutputStream out = exchange.getResponseBody())
			{
				if (found)
				{
					out.write(served);
				}
			}
		});
		server.start();
		strURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
	}

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	@Test
	public void downloadsServedFile() throws Exception
	{
		String strOutputPath = tmp.getRoot().getPath() + "/";
		assertEquals(1, DownloadFileHTTP.DownloadFileHTTP(strURL, "SLDC_08May07_1200.xls", strOutputPath));
		assertArrayEquals(served, Files.readAllBytes(new File(strOutputPath, "SLDC_08May07_1200.xls").toPath()));
	}

	@Test
	public void missingFileReturnsZeroAndIsLogged() throws Exception
	{
		File log = new File("Log/App.log");
		// Only text appended after this length is searched, so entries already in the log cannot
		// satisfy the check.
		long lBefore = log.length();
		assertEquals(0, DownloadFileHTTP.DownloadFileHTTP(strURL, "SLDC_08May07_1215.xls", tmp.getRoot().getPath() + "/"));
		String strAdded = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).substring((int) lBefore);
		assertTrue(strAdded, strAdded.contains("Could not download the file"));
	}
}

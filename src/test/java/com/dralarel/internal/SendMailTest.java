/*
 * Sends one message through SendMail to an in-process GreenMail SMTPS server and checks that its
 * recipient, subject and body arrive unchanged. Setup loads the configuration through
 * InitializeDB, then registers the sender with the mail.smtp.pass value so that the login
 * succeeds.
 */
package com.dralarel.internal;

import static org.junit.Assert.assertEquals;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

/**
 * GreenMail stands in for the SMTP server, on the SMTPS port in Config/App.cfg.
 */
public class SendMailTest
{
	private GreenMail greenMail;

	@Before
	public void startMailServer()
	{
		// Makes GreenMail's dummy factory the default SSL socket factory so the client accepts the
		// test server's certificate. The property takes effect only if it is set before the
		// default factory is first created.
		Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
		new GlobalData().InitializeDB();
		greenMail = new GreenMail(ServerSetupTest.SMTPS);
		greenMail.start();
		greenMail.setUser("sender@localhost", GlobalData.ConfigDataHash.get("mail.smtp.pass").toString());
	}

	@After
	public void stopMailServer()
	{
		greenMail.stop();
	}

	@Test
	public void mailReachesServer() throws Exception
	{
		new SendMail().mail("sender@localhost", "ee.division1@localhost", "Bill run", "Bills are ready.", "1");
		MimeMessage[] messages = greenMail.getReceivedMessages();
		assertEquals(1, messages.length);
		assertEquals("ee.division1@localhost", messages[0].getAllRecipients()[0].toString());
		assertEquals("Bill run", messages[0].getSubject());
		assertEquals("Bills are ready.", GreenMailUtil.getBody(messages[0]));
	}
}

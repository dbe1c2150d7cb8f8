/*
 * Builds a JavaMail session for authenticated SMTP over SSL. getMailSession resets the static
 * message fields to fixed defaults, reads the host and ports from GlobalData.ConfigDataHash, and
 * stores the session in the static field. The session's Authenticator reads VarUser and
 * VarPassword at the moment the mail library asks for credentials.
 */
package com.dralarel.internal;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

public class MailSession
{
	static String VarHost="smtp.gmail.com";
	static String VarPort="465";
	static String VarUser="mailer.user";
	static String VarPassword="MAIL_PASSWORD";
	
	static String VarFromAdd="mailer@mail.example";
	static String VarToAdd="recipient@company.example";
	static String VarSubject="April 2011";
	static String VarBody="Dear Mail Crawler,\n\n No spam to my email, please!";
	static String VarMonth = "April 2011";
	static String VarName = "Company EMail";
	static String VarDivName = "Division-1, Sample City";
	static Session session;
	public static GlobalData GlobalDataObj = new GlobalData();
	
	public static void getMailSession(String strFromAdd) throws MessagingException 
	{
		VarHost="smtp.gmail.com";
		VarPort="465";
		VarUser="mailer.user";
		VarPassword="MAIL_PASSWORD";
		VarFromAdd="mailer@mail.example";
		VarToAdd="recipient@company.example";
		VarSubject="April 2011";
		VarBody="Dear Mail Crawler,\n\n No spam to my email, please!";
		VarMonth = "April 2011";
		VarName = "Company EMail";
		VarDivName = "Division-1, Sample City";
		System.out.println(" Inside getMailSession");
		Properties props = new Properties();
		props.put(  "mail.smtp.host", GlobalData.ConfigDataHash.get("mail.smtp.host").toString() );
		props.put( 	"mail.smtp.socketFactory.port", GlobalData.ConfigDataHash.get("mail.smtp.socketFactory.port").toString() );
		// The SSL socket factory wraps the connection in SSL from the start, on the socketFactory
		// port.
		props.put( 	"mail.smtp.socketFactory.class" , "javax.net.ssl.SSLSocketFactory" );
		props.put( 	"mail.smtp.auth", "true" );
		props.put( 	"mail.smtp.port", GlobalData.ConfigDataHash.get("mail.smtp.port").toString() );
		VarUser=GlobalData.ConfigDataHash.get("mail.smtp.user").toString();
		// The login name becomes the sender address passed in. mail.smtp.user must still be
		// present, because its lookup runs first and a missing key throws NullPointerException.
		VarUser=strFromAdd;
		VarPassword=GlobalData.ConfigDataHash.get("mail.smtp.pass").toString();
		
		
	
		// getDefaultInstance creates the process-wide default session on the first call and reuses
		// it afterwards. Because the Authenticator reads the static fields each time it runs, a
		// later change to VarUser or VarPassword still applies.
		session = Session.getDefaultInstance(props,
			new Authenticator() {
				protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(VarUser, VarPassword);
				}
			});
	}
	
}

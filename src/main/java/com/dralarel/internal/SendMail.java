/*
 * Builds a plain-text mail from the given sender, recipients, subject and body, and sends it
 * through the session that MailSession prepares for the sender.
 */
package com.dralarel.internal;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SendMail {

	MailSession MailSessionObj = new MailSession();
	
	public void mail(String strFromAdd, String strToAdd, String strSubject,String strBody, String strPriority) {   
		try {
			
			// Must run before the next line, which reads the session from a static field of
			// MailSession.
			MailSession.getMailSession(strFromAdd);
			Session iolMailSession = MailSession.session;
			Message message = new MimeMessage(iolMailSession);
			message.setFrom(new InternetAddress(strFromAdd));
			message.setRecipients(Message.RecipientType.TO,InternetAddress.parse(strToAdd));
			message.setSubject(strSubject);
			message.setText(strBody);
			Transport.send(message);

			System.out.println("[INF]-MAIL SENT TO: " + strToAdd);

		} catch (MessagingException e) {
			System.out.println("[ERR]-MAIL COULD NOT BE SENT TO: " + strToAdd);
			// Rethrown as unchecked, so a failure still reaches the caller after it is printed.
			throw new RuntimeException(e); 
		}
   }
}

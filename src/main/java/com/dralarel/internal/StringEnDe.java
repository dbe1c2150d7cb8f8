package com.dralarel.internal;

public class StringEnDe {

	/*
	 * Static members
	 */
	static String str;
	static String output = "";

	/*
	 * Encrypts a string by shifting the value of each character up by 10;
	 * decryption reverses this by shifting each character down by 10.
	 */

	public String encrypt( String input ) throws Exception {
		int i;
		output = "";
		try {
			for (i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				int k = c;
				k = k + 10;
				c = (char) k;
				output += c;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}

	public String decrypt( String input ) throws Exception {
		int i;
		output = "";
		try {
			for (i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				int k = c;
				k = k - 10;
				c = (char) k;
				output += c;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}
}

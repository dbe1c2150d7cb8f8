package com.dralarel.internal;

public class StringEnDe {

	/*
	 * Static members
	 */
	static String str;
	static String output1 = "";

	/*
	 * Encrypts a string by shifting the value of each character up by 10;
	 * decryption reverses this by shifting each character down by 10.
	 */

	public String encrypt( String input ) throws Exception {
		int i;
		output1 = "";
		try {
			for (i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				int k = c;
				k = k + 10;
				c = (char) k;
				output1 += c;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return output1;
	}

	public String decrypt( String input ) throws Exception {
		int i;
		output1 = "";
		try {
			for (i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				int k = c;
				k = k - 10;
				c = (char) k;
				output1 += c;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return output1;
	}
}

/*
 * Declares a static method whose empty body returns immediately.
 */
package com.dralarel.internal;

public class IOLShutdownHook 
{
	public static void IOLShutdownHook() throws InterruptedException 
    {
    }
}

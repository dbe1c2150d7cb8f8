/*
 * Declares an empty class with no fields or methods.
 */
package com.dralarel.internal;

public class DosPrint {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.normevex.work.util;

public class MyApp {
	
}

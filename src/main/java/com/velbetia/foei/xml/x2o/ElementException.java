/*
 * Checked exception thrown by the Element start and end callbacks, with or without a message.
 */
package com.velbetia.foei.xml.x2o;

public class ElementException
	extends Exception
{
 	public ElementException() {}
	public ElementException(String message) {
		super(message);
	}
}

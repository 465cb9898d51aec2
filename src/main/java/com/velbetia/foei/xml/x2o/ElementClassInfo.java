package com.velbetia.foei.xml.x2o;

/**
 * An interface to an element classname mapping
 */
public interface ElementClassInfo {
	/**
	 * Element name mapped to its class and its configurator class.
	 */
	public String getName();
	public String getClassName();
	public String getConfiguratorClassName();
}

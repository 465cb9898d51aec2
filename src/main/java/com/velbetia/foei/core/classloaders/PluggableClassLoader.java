package com.velbetia.foei.core.classloaders;

/**
 * The class loader of a FoeiInstance. Its parent is the system class loader.
 */
public class PluggableClassLoader
  extends ClassLoader
{

  public PluggableClassLoader()
  {
    super(ClassLoader.getSystemClassLoader());
  }

}

package com.velbetia.foei.core.utils;

/**
 * Defaults that a system property may override.
 */
public class FoeiDefaults
{

  /**
   * @return the system property named owner's class name + "." + key, or defaultValue when it is
   *         not set.
   */
  public static String getString(String defaultValue, Class owner, String key) {
    return System.getProperty(owner.getName() + "." + key, defaultValue);
  }

}

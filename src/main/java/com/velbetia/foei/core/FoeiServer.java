package com.velbetia.foei.core;

import java.util.HashMap;

/**
 * Holds the configured FoeiInstances by name.
 */
public class FoeiServer
{

  private static HashMap foeiInstances = new HashMap();

  public static void addFoeiInstance(String name, FoeiInstance foeiInstance) {
    foeiInstances.put(name, foeiInstance);
  }

}

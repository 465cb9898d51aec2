/*
 * Parses each path in args, in order, with a ServerTagHandler bound to a fresh FoeiInstance as the
 * only handler; any exception leaves main, so later files are skipped.
 */
package com.velbetia.foei.core;

import com.velbetia.foei.xml.XMLTagHandler;
import com.velbetia.foei.xml.XMLTagParser;
import com.velbetia.foei.xml.config.ServerTagHandler;

import java.io.FileInputStream;
import java.util.HashMap;

/**
 * Starts one FoeiInstance for each server config file named on the command line.
 */
public class FoeiServer
{

  /**
   * Static and keyed by name, so a second put under the same name replaces the first.
   */
  private static HashMap foeiInstances = new HashMap();

  public static void addFoeiInstance(String name, FoeiInstance foeiInstance) {
    foeiInstances.put(name, foeiInstance);
  }

  public static void main(String[] args) throws Exception {
    for (int i = 0; i < args.length; i++) {
      FoeiInstance foeiInstance = new FoeiInstance();
      XMLTagParser parser = new XMLTagParser(new XMLTagHandler[] { new ServerTagHandler(foeiInstance) });
      parser.parse(new FileInputStream(args[i]));
    }
  }

}

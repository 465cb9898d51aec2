/*
 * Keeps the parts of one server in plain fields, each null until its setter runs. Setters neither
 * check nor copy their argument, and a second call replaces the first value. Only the root path
 * and the two thread classes can be read back here.
 */
package com.velbetia.foei.core;

import com.velbetia.foei.core.classloaders.PluggableClassLoader;

import javax.naming.Context;

/**
 * The parts of one server, as a server element configures them.
 */
public class FoeiInstance
{

  /**
   * Stays null when no config sets it, so callers of getRootPath must allow for null.
   */
  private String rootPath = null;
  private ObjectConfigurator objectConfigurator = null;
  private ObjectBindingsManager objectBindingsManager = null;
  private Context objectContext = null;
  /**
   * The two thread parts are held as Class objects, not as thread instances; their getters hand
   * back those classes and create nothing.
   */
  private Class foeiEventThreadClass = null;
  private Class foeiParserThreadClass = null;
  private PluggableClassLoader pluggableClassLoader = null;

  public void setRootPath(String rootPath) {
    this.rootPath = rootPath;
  }

  public String getRootPath() {
    return rootPath;
  }

  public void setObjectConfigurator(ObjectConfigurator objectConfigurator) {
    this.objectConfigurator = objectConfigurator;
  }

  public void setObjectBindingsManager(ObjectBindingsManager objectBindingsManager) {
    this.objectBindingsManager = objectBindingsManager;
  }

  public void setObjectContext(Context objectContext) {
    this.objectContext = objectContext;
  }

  public void setFoeiEventThreadClass(Class foeiEventThreadClass) {
    this.foeiEventThreadClass = foeiEventThreadClass;
  }

  public Class getFoeiEventThreadClass() {
    return foeiEventThreadClass;
  }

  public void setFoeiParserThreadClass(Class foeiParserThreadClass) {
    this.foeiParserThreadClass = foeiParserThreadClass;
  }

  public Class getFoeiParserThreadClass() {
    return foeiParserThreadClass;
  }

  public void setPluggableClassLoader(PluggableClassLoader pluggableClassLoader) {
    this.pluggableClassLoader = pluggableClassLoader;
  }

}

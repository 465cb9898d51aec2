/*
 * Reacts to SAX events for a PluggableClassLoader block of the configuration. The block's own tag
 * is held in myTag, can be replaced through setTag, and is matched but triggers nothing. Each
 * nested addClassLoader element only has its class attribute logged, and end tags and text do
 * nothing.
 */
package com.velbetia.foei.xml.config;

import com.velbetia.foei.core.FoeiInstance;
import com.velbetia.foei.core.utils.FoeiDefaults;
import com.velbetia.foei.xml.XMLTagHandler;

import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handles the PluggableClassLoader configuration tags.
 */
public class PluggableClassLoaderTagHandler
  implements XMLTagHandler
{

  private FoeiInstance foeiInstance = null;

  /**
   * Default element name that getTag returns for matching, so setTag must run before parsing to
   * change which element counts as this block.
   */
  private String myTag      = "PluggableClassLoader";
  private String addClassLoaderTag;
  private Logger logger;

  public PluggableClassLoaderTagHandler(FoeiInstance foeiInstance)
  {
    // Looked up before the null check below, so this lookup still runs when the constructor then
    // throws.
    addClassLoaderTag = FoeiDefaults.getString("addClassLoader", ServerTagHandler.class, "addClassLoaderTag");
    logger = Logger.getLogger(this.getClass().getName());
    
    if (foeiInstance == null) {
      throw new NullPointerException("foeiInstance may not be null");
    }
    
    this.foeiInstance = foeiInstance;
  }

  public void startElement(String nameSpace, String tag, Attributes attributes) throws SAXException {
    
    if (getTag().equals(tag)) {
    }
    
    // Matches the literal name rather than addClassLoaderTag, and a missing class attribute is
    // logged as null.
    if ("addClassLoader".equals(tag)) {
      logger.info("Add classLoader: " + attributes.getValue("class"));      
    }
    
  }

  public void endElement(String nameSpace, String tag) throws SAXException {
    if (getTag().equals(tag)) {

    }
  }

  public void text(String chars) throws SAXException {

  }


  public void setTag(String tag) {
    myTag = tag;
  }

  public String getTag() {
    return myTag;
  }

}

package com.velbetia.foei.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives the elements and text of a parsed config. A handler picks its own tags, named by
 * getTag, out of everything it is handed.
 */
public interface XMLTagHandler
{
  public void startElement(String nameSpace, String tag, Attributes attributes) throws SAXException;

  public void endElement(String nameSpace, String tag) throws SAXException;

  public void text(String chars) throws SAXException;

  public void setTag(String tag);

  public String getTag();
}

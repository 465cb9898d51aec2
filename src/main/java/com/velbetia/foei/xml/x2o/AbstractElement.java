/*
 * Base for Element implementations that keeps the parent link. Subclasses supply doElementStart,
 * doElementEnd does nothing by default, and release clears the parent.
 */
package com.velbetia.foei.xml.x2o;

import org.xml.sax.Attributes;

/**
 * An abstract implementation of an element
 */
public abstract class AbstractElement
  implements Element
{

  protected Element parent = null;


  public abstract void doElementStart(Attributes attr)
    throws ElementException;

  public void doElementEnd()
    throws ElementException
  {}

  public void setParent(Element parent)
  {
    this.parent = parent;
  }

  public Element getParent()
  {
    return parent;
  }

  public void release()
  {
    parent = null;
  }


}

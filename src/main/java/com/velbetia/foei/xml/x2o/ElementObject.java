package com.velbetia.foei.xml.x2o;

/**
 * An element that sets or gets an object
 */
public interface ElementObject
  extends Element
{
  /**
   * The object tied to this element, read and replaced through this pair.
   */
  public Object getElementObject();
  public void setElementObject(Object o);
}

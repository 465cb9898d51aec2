package com.velbetia.foei.xml.x2o;

import org.xml.sax.Attributes;

/** 
 *
 * An interface to objects that represent an xml element.
 *
 */
public interface Element
{

    /**
     * Do specific element things on start of element.
     */
    public void doElementStart(Attributes attr) throws ElementException;


  /**
   * do somethings on end of element
   */
    public void doElementEnd() throws ElementException;

  /**
   * Links this element to its enclosing element. getParent may throw ElementException.
   */
  public void setParent(Element e);

    public Element getParent() throws ElementException;

  /**
   * Drops references the element holds, as AbstractElement does with its parent.
   */
  public void release();

}

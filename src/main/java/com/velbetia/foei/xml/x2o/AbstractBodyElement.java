/*
 * Adds the boolean body callback of BodyElement to AbstractElement and leaves it to subclasses.
 */
package com.velbetia.foei.xml.x2o;

/** 
 * A body element
 */
public abstract class AbstractBodyElement
  extends AbstractElement
  implements BodyElement
{
  public abstract boolean doElementBody();
}

package com.velbetia.foei.xml.x2o;

/**
 * An element that may have a body
 */
public interface BodyElement
  extends Element
{
  /**
   * The body step for elements that may contain content.
   */
  public boolean doElementBody();
}

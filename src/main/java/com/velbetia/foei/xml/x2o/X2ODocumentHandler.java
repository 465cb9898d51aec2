package com.velbetia.foei.xml.x2o;

import org.xml.sax.Attributes;

/** 
 * A sample doc handler for manipulating root elements.
 */
public class X2ODocumentHandler
  extends AbstractElement
{

  /**
   * Both hooks are empty, so root elements pass through with no effect.
   */
  public void doElementStart(Attributes attrs) throws ElementException {
    
  }

  public void doElementEnd() throws ElementException {
  
  }

}

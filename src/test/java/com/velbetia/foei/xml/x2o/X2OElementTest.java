/*
 * Checks that an AbstractBodyElement with empty hooks returns the X2ODocumentHandler passed to
 * setParent as its parent, and that release sets the parent back to null.
 */
package com.velbetia.foei.xml.x2o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.xml.sax.Attributes;

public class X2OElementTest
{

  @Test
  public void bodyElementLinksUnderDocumentHandlerUntilReleased() throws Exception {
    X2ODocumentHandler root = new X2ODocumentHandler();
    AbstractBodyElement element = new AbstractBodyElement() {
      public void doElementStart(Attributes attr) {}
      public boolean doElementBody() { return true; }
    };
    element.setParent(root);
    assertSame(root, element.getParent());
    element.release();
    assertNull(element.getParent());
  }

}

/*
 * Feeds one server element through XMLTagParser to a ServerTagHandler and checks which
 * class-loading failure the parse survives and which one ends it with a SAXException.
 */
package com.velbetia.foei.xml.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velbetia.foei.core.FoeiInstance;
import com.velbetia.foei.xml.XMLTagHandler;
import com.velbetia.foei.xml.XMLTagParser;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.xml.sax.SAXException;

public class ServerTagHandlerTest
{

  /**
   * Only the object configurator and parser thread class vary; each call uses a new FoeiInstance,
   * so the two parses share no state.
   */
  private void parse(String objectConfigurator, String parserThread) throws Exception {
    String config = "<server Name='t' RootPath='.' ObjectConfigurator='" + objectConfigurator + "'"
      + " ObjectBindingsManager='com.velbetia.foei.core.ObjectBindingsManager' ObjectContext='javax.naming.InitialContext'"
      + " FoeiEventThread='java.lang.Thread' FoeiParserThread='" + parserThread + "'/>";
    new XMLTagParser(new XMLTagHandler[] { new ServerTagHandler(new FoeiInstance()) })
      .parse(new ByteArrayInputStream(config.getBytes("UTF-8")));
  }

  @Test
  public void errorPaths() throws Exception {
    // A part that cannot be loaded does not stop the configuration.
    parse("no.such.Configurator", "com.velbetia.foei.core.DefaultFoeiParserThread");
    // A parser thread class with no public constructor taking a FoeiInstance does.
    try {
      parse("com.velbetia.foei.core.ObjectConfigurator", "java.lang.Object");
      fail("expected SAXException");
    } catch (SAXException se) {
      // The message is matched character for character, spelling included, so rewording it in the
      // handler breaks this test.
      assertEquals("Coudn't load FoeiParserThread so stoping.", se.getMessage());
    }
  }

}

package com.velbetia.foei.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a stream with SAX and hands every element start, element end and text to each of its
 * handlers in order. It does no routing: the handlers pick their own tags.
 */
public class XMLTagParser
  extends DefaultHandler
{

  private XMLTagHandler[] handlers = null;

  public XMLTagParser(XMLTagHandler[] handlers)
  {
    this.handlers = handlers;
  }

  public void parse(InputStream in) throws ParserConfigurationException, SAXException, IOException {
    SAXParserFactory.newInstance().newSAXParser().parse(in, this);
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    for (int i = 0; i < handlers.length; i++) {
      handlers[i].startElement(uri, qName, attributes);
    }
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    for (int i = 0; i < handlers.length; i++) {
      handlers[i].endElement(uri, qName);
    }
  }

  public void characters(char[] ch, int start, int length) throws SAXException {
    String chars = new String(ch, start, length);
    for (int i = 0; i < handlers.length; i++) {
      handlers[i].text(chars);
    }
  }

}

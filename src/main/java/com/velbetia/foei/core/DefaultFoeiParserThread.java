package com.velbetia.foei.core;

import com.velbetia.foei.xml.XMLTagHandler;
import com.velbetia.foei.xml.XMLTagParser;
import com.velbetia.foei.xml.config.PluggableClassLoaderTagHandler;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

/**
 * Parses the queued config streams of one FoeiInstance in turn, until the server is stopped.
 */
public class DefaultFoeiParserThread
  extends Thread
  implements FoeiParserThread
{

  private LinkedBlockingQueue streams = new LinkedBlockingQueue();
  private XMLTagParser parser = null;
  private Logger logger = null;

  public DefaultFoeiParserThread(FoeiInstance foeiInstance)
  {
    parser = new XMLTagParser(new XMLTagHandler[] { new PluggableClassLoaderTagHandler(foeiInstance) });
    logger = Logger.getLogger(this.getClass().getName());
  }

  public void parseStream(InputStream in) {
    streams.add(in);
  }

  public void run() {
    while (true) {
      InputStream in = null;
      try {
        in = (InputStream)streams.take();
      } catch (InterruptedException ie) {
        return;
      }
      // A stream that fails is logged, and the next one is still parsed.
      try {
        parser.parse(in);
      } catch (Exception e) {
        logger.warning("Could not parse config stream: " + e);
      }
    }
  }

}

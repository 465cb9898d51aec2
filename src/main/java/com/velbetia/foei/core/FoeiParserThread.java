package com.velbetia.foei.core;

import java.io.InputStream;

/**
 * Parses the config streams of one FoeiInstance.
 */
public interface FoeiParserThread
{
  public void parseStream(InputStream in);
}

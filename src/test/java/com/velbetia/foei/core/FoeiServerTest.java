/*
 * Runs FoeiServer.main on a server config written to a temporary folder and checks, through
 * messages sent to the PluggableClassLoaderTagHandler logger, that both classes in a loaded config
 * are reported, polling because that logging may come after main returns.
 */
package com.velbetia.foei.core;

import static org.junit.Assert.assertTrue;

import com.velbetia.foei.xml.config.PluggableClassLoaderTagHandler;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FoeiServerTest
{

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File write(String name, String text) throws Exception {
    File file = new File(folder.getRoot(), name);
    FileWriter out = new FileWriter(file);
    out.write(text);
    out.close();
    return file;
  }

  @Test
  public void mainParsesEveryLoadConfigFileInItsParserThread() throws Exception {
    // A synchronized Vector, since publish may run on a parser thread while this thread reads the
    // size.
    final List messages = new Vector();
    Logger logger = Logger.getLogger(PluggableClassLoaderTagHandler.class.getName());
    Handler handler = new Handler() {
      public void publish(LogRecord record) { messages.add(record.getMessage()); }
      public void flush() {}
      public void close() {}
    };
    logger.addHandler(handler);
    File loaders = write("loaders.xml", "<PluggableClassLoader><addClassLoader class='a.A'/>"
      + "<addClassLoader class='b.B'/></PluggableClassLoader>");
    // The first loadConfig names a file that is never written, so the test also requires that this
    // failure still lets the second config be parsed.
    File server = write("server.xml", "<server Name='test' RootPath='.' ObjectConfigurator='com.velbetia.foei.core.ObjectConfigurator'"
      + " ObjectBindingsManager='com.velbetia.foei.core.ObjectBindingsManager' ObjectContext='javax.naming.InitialContext'"
      + " FoeiEventThread='java.lang.Thread' FoeiParserThread='com.velbetia.foei.core.DefaultFoeiParserThread'>"
      + "<loadConfig file='" + new File(folder.getRoot(), "missing.xml") + "'/>"
      + "<loadConfig file='" + loaders + "'/></server>");

    FoeiServer.main(new String[] { server.getPath() });

    // Waits at most 5000 ms, in 50 ms steps, for two messages; on timeout the asserts still run
    // and print what arrived.
    long end = System.currentTimeMillis() + 5000;
    while (messages.size() < 2 && System.currentTimeMillis() < end) {
      Thread.sleep(50);
    }
    // Loggers are shared by name, so the handler is removed to keep later tests from feeding this
    // list.
    logger.removeHandler(handler);
    assertTrue(messages.toString(), messages.contains("Add classLoader: a.A"));
    assertTrue(messages.toString(), messages.contains("Add classLoader: b.B"));
  }

}

/*
 * Configures and launches one FOEI instance from a server element. The start tag fills the given
 * FoeiInstance with a name, a root path, three objects and two thread classes, all loaded through
 * one PluggableClassLoader that is then handed to the instance. Nested loadConfig elements queue
 * file paths. The end tag registers the instance with FoeiServer, builds and starts its parser
 * thread, and streams each queued file into that thread in the order the files were listed.
 */
package com.velbetia.foei.xml.config;

import com.velbetia.foei.core.FoeiInstance;
import com.velbetia.foei.core.FoeiParserThread;
import com.velbetia.foei.core.FoeiServer;
import com.velbetia.foei.core.ObjectBindingsManager;
import com.velbetia.foei.core.ObjectConfigurator;
import com.velbetia.foei.core.classloaders.PluggableClassLoader;
import com.velbetia.foei.xml.XMLTagHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.naming.Context;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerTagHandler 
  implements XMLTagHandler
{
 
  private FoeiInstance foeiInstance = null;
  private String name            = null;
  private String myTag = "server";
  /**
   * Paths from loadConfig elements, read only when the server end tag arrives, at which point
   * every path queued so far is parsed.
   */
  private ArrayList fileList = new ArrayList(4);
  private Logger logger = null;
  /**
   * One loader for every class named in the server attributes, so all of them resolve through the
   * same class space.
   */
  private PluggableClassLoader loader = null;

  public ServerTagHandler(FoeiInstance foeiInstance)
  {
    loader = new PluggableClassLoader();
    logger = Logger.getLogger(this.getClass().getName());
    
    if (foeiInstance == null) {
      throw new NullPointerException("foeiInstance may not me null");
    }
        
    this.foeiInstance = foeiInstance;
  }

  /**
   * Load a class (usually from the PluggableClassLoader)
   * 
   * @param className the class to load,
   * @return an object or null.
   */

  private Object loadObject(String className) {
    
    // Any lookup, linkage or instantiation failure caught below leaves object null, so callers get
    // null instead of an exception and the failure shows only on stderr. The class needs an
    // accessible no-argument constructor for newInstance to succeed.
    Object object = null;
    Class  objectClass = null;
    
    try {
      objectClass = loader.loadClass(className);
      object      = objectClass.newInstance();
      
    } catch (ExceptionInInitializerError eiie) {
    } catch (LinkageError le) {
    } catch (ClassNotFoundException cnf) {
    } catch (InstantiationException ie) {
    } catch (IllegalAccessException iae) {
    }
    
    if (object == null) {
      System.err.println("LOADER COULNT LOAD CLASS:" + className);
    }

    return object;
  }

  public void startElement(String nameSpace, String tag, Attributes attributes) throws SAXException {
    if (getTag().equals(tag)) {
      
      name = attributes.getValue("Name");
      foeiInstance.setRootPath(attributes.getValue("RootPath"));
      
      logger.info("doing foeiInstaince name: " + name + " rootpath: " + foeiInstance.getRootPath());

      // A null from loadObject passes through these casts, so an unloadable class leaves that
      // setting null on the instance, while a loaded class of the wrong type throws
      // ClassCastException here.
      foeiInstance.setObjectConfigurator((ObjectConfigurator)loadObject(attributes.getValue("ObjectConfigurator")));
      foeiInstance.setObjectBindingsManager((ObjectBindingsManager)loadObject(attributes.getValue("ObjectBindingsManager")));      
      foeiInstance.setObjectContext((Context)loadObject(attributes.getValue("ObjectContext")));
      
      // Unlike the objects above, the thread classes are required: a ClassNotFoundException
      // becomes a SAXException, which stops the parse before the loader is stored on the instance.
      try {
        foeiInstance.setFoeiEventThreadClass(loader.loadClass(attributes.getValue("FoeiEventThread")));
        logger.info("FoeiEventThread class = " + foeiInstance.getFoeiEventThreadClass().getName());
        foeiInstance.setFoeiParserThreadClass(loader.loadClass(attributes.getValue("FoeiParserThread")));
        logger.info("FoeiParserThread class = " + foeiInstance.getFoeiParserThreadClass().getName());
      } catch (ClassNotFoundException cnfe) {
          logger.warning("could not load FoeiThread: " + cnfe.getMessage());
          throw new SAXException("Couldn't load FoeiThread so stopping.", cnfe);
      }

      foeiInstance.setPluggableClassLoader(loader);

     
    }
    
    // Checked outside the server branch, so a loadConfig element is queued wherever this handler
    // receives it.
    if ("loadConfig".equals(tag)) {
      String file = attributes.getValue("file");
      fileList.add(file);
    }
    
  }
  
  public void endElement(String nameSpace, String tag) throws SAXException {
    if (getTag().equals(tag)) {
      // Registration happens before the parser thread is built, so the instance stays registered
      // even when construction fails and the SAXException below aborts the parse.
      FoeiServer.addFoeiInstance(name,foeiInstance);
      
      FoeiParserThread foeiParserThread = null;
      try {
        logger.info("FoeiParserThread class = " + foeiInstance.getFoeiParserThreadClass().getName());
        Class foeiParserThreadClass = foeiInstance.getFoeiParserThreadClass();
        // The parser thread class must have a public constructor taking exactly one FoeiInstance,
        // because getConstructor finds only public constructors.
        Class[] parameterTypes = new Class[] { FoeiInstance.class };
        
        Constructor con = foeiParserThreadClass.getConstructor(parameterTypes);
              
        foeiParserThread = (FoeiParserThread)con.newInstance(new Object[] { foeiInstance });
      } catch (InstantiationException ie) {
        logger.warning("Could not start FoeiParserThread: ie:" + ie.getMessage());
      } catch (IllegalAccessException iae) {
        logger.warning("Could not start FoeiParserThread: iae:" + iae.getMessage());
      } catch (NoSuchMethodException nsme) {
        logger.warning("Could not start FoeiParserThread: nsme:" + nsme.getMessage());
      } catch (SecurityException se) {
        logger.warning("Could not start FoeiParserThread: se: " + se.getMessage());
      } catch (InvocationTargetException ete) {
        logger.warning("Could not start FoeiParserThread: ete:" + ete.getMessage());
      }
      
      // Each reflective failure above is only logged, and this check turns any of them into one
      // SAXException that stops configuration.
      if (foeiParserThread == null) {
        throw new SAXException("Coudn't load FoeiParserThread so stoping.");        
      }
      
      Thread parseThread = null;
      
      // A FoeiParserThread that is not itself a Thread must implement Runnable, or the cast below
      // throws ClassCastException.
      if (foeiParserThread instanceof Thread) {
        logger.info("foeiThread == Thread so cast");
        parseThread = (Thread)foeiParserThread;
      } else {
        logger.info("foeiThread SHOULD BE runnable so create thread");
        parseThread = new Thread((Runnable)foeiParserThread);
      }
      
      logger.info("Starting config FoeiParserThread=" + parseThread);
      // Started before any file reaches parseStream, so the parser is already running when the
      // first stream arrives.
      parseThread.start();

      Iterator fileIterator = fileList.iterator();
      while(fileIterator.hasNext()) {
        
        String fileName = fileIterator.next().toString();
        // A missing file is reported and skipped, so later files in the list are still parsed.
        // FileNotFoundException must be caught before IOException because it is a subclass of it.
        try {
          FileInputStream in = new FileInputStream(fileName);
          System.out.println(in.getFD());
          
          // USE THE FOEI PARSER TO PARSE THIS FILE
          foeiParserThread.parseStream(in);
        } catch (FileNotFoundException fnfe) {
          System.out.println("File not found...: " + fnfe.getMessage());
        } catch (IOException ioe) {
          System.out.println("TOOY");
        }
      }            
    }
  }

  public void text(String text) throws SAXException {
    
  }

  public void setTag(String tag) {
    myTag = tag;
  }
  
  public String getTag() {
    return myTag;
  }



}

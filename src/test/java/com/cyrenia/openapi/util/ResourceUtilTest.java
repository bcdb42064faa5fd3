/*
 * Checks where ResourceUtil finds a class: getResource gives the File for a resource in the
 * class's package directory, or null when it is missing or inside a jar, and getResourceRoot gives
 * the directory or jar at the top of the class path entry. The second test copies ResourceUtil's
 * class file into a folder and a jar under a directory whose name has a space, then loads it
 * through its own class loader.
 */
package com.cyrenia.openapi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StandInHost;

public class ResourceUtilTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  @Test
  public void findsWhereAClassAndItsResourcesLive() {
    assertEquals("ResourceUtil", ResourceUtil.getShortName(ResourceUtil.class));
    // replace accepts the nested class name with or without its Map$ outer prefix.
    assertEquals("Entry", ResourceUtil.getShortName(Map.Entry.class).replace("Map$", ""));
    assertEquals("com.cyrenia.openapi.util", ResourceUtil.getPackageName(ResourceUtil.class));

    File classFile = ResourceUtil.getResource(ResourceUtil.class, "ResourceUtil.class");
    assertTrue(classFile.isFile());
    File root = ResourceUtil.getResourceRoot(ResourceUtil.class, "ResourceUtil.class");
    assertTrue(root.isDirectory());
    // The resource's file is the root plus the package path and the resource name.
    assertEquals(new File(root, "com/cyrenia/openapi/util/ResourceUtil.class"), classFile);
    assertNull(ResourceUtil.getResource(ResourceUtil.class, "missing.txt"));

    // JUnit's Test class comes from a jar, so its root is the jar file and getResource finds no
    // plain file.
    File jar = ResourceUtil.getResourceRoot(Test.class, "Test.class");
    assertTrue(jar.getName(), jar.isFile() && jar.getName().endsWith(".jar"));
    assertNull(ResourceUtil.getResource(Test.class, "Test.class"));

    assertEquals(new File(System.getProperty("user.dir")).getAbsolutePath(),
        ResourceUtil.getModuleHomeDirectory(ResourceUtil.class));
  }

  @Test
  public void findsClassFoldersAndJarsWhosePathHasASpace() throws Exception {
    String entry = "com/cyrenia/openapi/util/ResourceUtil.class";
    byte[] bytes = ResourceUtil.class.getResourceAsStream("/" + entry).readAllBytes();
    // The space becomes %20 in the URL made by toURI().toURL(), so matching root requires that
    // escape to be decoded.
    File plugins = folder.newFolder("my plugins");
    File classes = new File(plugins, "classes");
    File classFile = new File(classes, entry);
    classFile.getParentFile().mkdirs();
    Files.write(classFile.toPath(), bytes);
    File jar = new File(plugins, "plugin.jar");
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
      out.putNextEntry(new JarEntry(entry));
      out.write(bytes);
    }
    for (File root : new File[] {classes, jar}) {
      // With the platform loader as parent, delegation cannot return the application's own
      // ResourceUtil, so loaded comes from root; false skips static initialisation.
      try (URLClassLoader loader = new URLClassLoader(new URL[] {root.toURI().toURL()},
          ClassLoader.getPlatformClassLoader())) {
        Class<?> loaded = Class.forName(ResourceUtil.class.getName(), false, loader);
        assertEquals(root, ResourceUtil.getResourceRoot(loaded, "ResourceUtil.class"));
        assertEquals(root == classes ? classFile : null, ResourceUtil.getResource(loaded, "ResourceUtil.class"));
      }
    }
  }
}

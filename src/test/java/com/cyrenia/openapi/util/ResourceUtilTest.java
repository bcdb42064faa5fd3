package com.cyrenia.openapi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class ResourceUtilTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  @Test
  public void findsWhereAClassAndItsResourcesLive() {
    assertEquals("ResourceUtil", ResourceUtil.getShortName(ResourceUtil.class));
    assertEquals("Entry", ResourceUtil.getShortName(Map.Entry.class).replace("Map$", ""));
    assertEquals("com.cyrenia.openapi.util", ResourceUtil.getPackageName(ResourceUtil.class));

    File classFile = ResourceUtil.getResource(ResourceUtil.class, "ResourceUtil.class");
    assertTrue(classFile.isFile());
    File root = ResourceUtil.getResourceRoot(ResourceUtil.class, "ResourceUtil.class");
    assertTrue(root.isDirectory());
    assertEquals(new File(root, "com/cyrenia/openapi/util/ResourceUtil.class"), classFile);
    assertNull(ResourceUtil.getResource(ResourceUtil.class, "missing.txt"));

    File jar = ResourceUtil.getResourceRoot(Test.class, "Test.class");
    assertTrue(jar.getName(), jar.isFile() && jar.getName().endsWith(".jar"));
    assertNull(ResourceUtil.getResource(Test.class, "Test.class"));

    assertEquals(new File(System.getProperty("user.dir")).getAbsolutePath(),
        ResourceUtil.getModuleHomeDirectory(ResourceUtil.class));
  }
}

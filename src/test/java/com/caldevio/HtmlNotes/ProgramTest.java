/*
 * Checks that the generated build constants agree with each other, and that every id in R's nested
 * classes has the 0x7f prefix, one type byte per class and no duplicates.
 */
package com.caldevio.HtmlNotes;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ProgramTest {
  @Test
  public void buildIdentityHoldsTogether() {
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsKeepAaptForm() throws Exception {
    Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getFields()) {
        // Bits 16 to 23 hold the type byte, so 0x7f0c0001 gives idType 0x0c.
        int id = f.getInt(null), idType = id >> 16 & 0xff;
        assertEquals(0x7f, id >>> 24);
        // The first field fixes this class's type, and no other class may reuse it.
        if (type == null) assertTrue(types.add(type = idType));
        assertEquals((int) type, idType);
        assertTrue(ids.add(id));
      }
    }
    assertEquals(9, ids.size());
  }
}

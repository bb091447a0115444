/*
 * Uses reflection to check that every public field of R's nested classes has 0x7f as its top byte,
 * shares one second byte per nested class, and never repeats across classes.
 */
package com.ralnerex.science11328;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Stays null until the first field, whose second byte then becomes the expected value
            // for the class.
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " repeats", seen.add(id));
            }
        }
        assertEquals(2131427356, R.layout.activity_main);
        // Keeps the test from passing when no fields are found.
        assertFalse(seen.isEmpty());
    }
}

/*
 * Checks the tools' Version class twice: with the runtime's com.ibm.rmi.util.Version reachable,
 * where the runtime values it reports must match that class, and in a loader holding only
 * target/classes, where the runtime must read as absent and incompatible.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class VersionTest
{
    @Test
    public void mainPrintsToolsVersion()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on so that everything main prints reaches bytes before bytes is read.
        System.setOut(new PrintStream(bytes, true));
        try
        {
            Version.main(new String[0]);
        }
        finally
        {
            // This is restored in finally so that a throwing main cannot leave later tests writing
            // into bytes.
            System.setOut(out);
        }
        String full = "IBM Compiler for RMI over IIOP build orb626-20160422.00";
        // trim drops any trailing line separator from the printed output.
        assertEquals(full, bytes.toString().trim());
        assertEquals(full, Version.asString());
        assertEquals("orb626-20160422.00", Version.getBuildLevel());
    }

    @Test
    public void runtimePresentIsReadAndCompatible()
    {
        assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
        assertEquals(com.ibm.rmi.util.Version.getVersionMajor(), Version.getRuntimeVersionMajor());
        assertTrue(Version.runtimeIsLoadable());
        assertTrue(Version.runtimeAndToolsAreCompatible());
    }

    @Test
    public void runtimeAbsentIsReportedAndIncompatible() throws Exception
    {
        URL tools = new File("target/classes").toURI().toURL();
        // A null parent leaves only the bootstrap loader above this one, so the runtime classes on
        // the test class path can't be seen. target/classes must hold the compiled tools, relative
        // to the working directory.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { tools }, null))
        {
            Class<?> version = Class.forName(Version.class.getName(), true, loader);
            // Reflection is needed here because this copy of Version is a separate class from the
            // one the test imports.
            assertNull(version.getMethod("getRuntimeBuildLevel").invoke(null));
            assertEquals(false, version.getMethod("runtimeIsLoadable").invoke(null));
            assertEquals((short) 0, version.getMethod("getRuntimeVersionMajor").invoke(null));
            assertEquals(false, version.getMethod("runtimeAndToolsAreCompatible").invoke(null));
        }
    }
}

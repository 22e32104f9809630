// Stand-in for the separate runtime, which can't be had here: only the members the tools call.
package com.ibm.rmi.util;

/**
 * Version information of the runtime.
 */
public class Version
{
    /**
     * @return the runtime's own build level
     */
    public static String getBuildLevel()
    {
        // This stub always returns a fixed string, where the runtime gives its own build level.
        return "stand-in-runtime";
    }

    /**
     * @return the runtime's major version number
     */
    public static short getVersionMajor()
    {
        return PartnerVersionUtil.ORB_MAJOR;
    }
}

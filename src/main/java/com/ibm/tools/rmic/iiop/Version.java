package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

/**
 * Single location for the build number for RMIC and a single
 * source of exported API for it. Ensures that all source emanating
 * from here has the same fixed build level
 */
public class Version 
{
    /** Name of the project reported in the full version string */
    public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";

    /** Maintenance: Site defined build level. DO NOT EDIT */
    public static final String BUILD = getBuildId() ;

    /** String representation of the project name and build level */
    public static final String FULL = PROJECT_NAME + " build " + BUILD;

    private static String runtimeBuildLevel;
    private static short runtimeVersionMajor = 0;
    private static short inlineVersionMajor = PartnerVersionUtil.ORB_MAJOR ;

    static
    {
        try { 
            Class.forName("com.ibm.rmi.util.Version");
            
            // call the Version.getBuildLevel() if it exists

            try {
                runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel() ;
            } catch (NoSuchMethodError se ) {
                runtimeBuildLevel = "unknown" ;
            }
            
            // call Version.getVersionMajor() if it exists
            
            try {
                runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor() ;
            } catch (NoSuchMethodError nsme ) {
                // nothing to do
            }
        } catch (ClassNotFoundException cnfe) {
            runtimeBuildLevel = null;
        } 
    }
    
    private static String getBuildId() 
    {
        return "orb626-20160422.00";
    }
         
    /**
     * Access method for full version info
     */
    public static String asString() 
    {
        return FULL;
    }

    /**
     * Access method for putting in quick vers string
     */
    public static String getBuildLevel() 
    {
        return BUILD;
    }

    /**
     * Returns the build level reported by the runtime's
     * com.ibm.rmi.util.Version, "unknown" if it cannot report one,
     * or null if the runtime is not loadable.
     */
    public static String getRuntimeBuildLevel()
    {
        return runtimeBuildLevel;
    }
    
    /**
     * @return true if getRuntimeBuildLevel will succeed; otherwise false.
     */
    public static boolean runtimeIsLoadable() {
        return runtimeBuildLevel != null;
    }
    
    public static boolean runtimeAndToolsAreCompatible() {
        return runtimeVersionMajor == inlineVersionMajor ;
    }
 
    /**
     * Extracts the major version number.
     * @return the major version number
     */
    public static short getVersionMajor()
    {
        // "inlined" as opposed to coming from the runtime
        return inlineVersionMajor;
    }
    
    /**
     * Extracts the major version number of the runtime.
     * @return the major version number, or zero if unable to be read
     */
    public static short getRuntimeVersionMajor()
    {
        return runtimeVersionMajor;
    }
    
    /**
     * Just prints the full version info to standard out
     * @param args are ignored
     */
    public static void main(final String args[])
    {
        System.out.println(FULL);
    }
}

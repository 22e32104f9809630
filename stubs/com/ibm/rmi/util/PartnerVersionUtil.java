// Stand-in for the separate runtime, which can't be had here: only the members the tools call.
package com.ibm.rmi.util;

/**
 * Version constants the runtime shares with its partner tools.
 */
public class PartnerVersionUtil
{
    /** Major version of the runtime, inlined by the tools at compile time */
    public static final short ORB_MAJOR = 1;
}

/*
 * Holds a waypoint's name and index in public mutable fields, with no checks.
 */
package com.syneno.bdr.comm.trecking;

public class WayPointBean {
	public String name;
	public int index;
    
}

package com.syneno.bdr.comm.utils.gpx.beans;

import java.io.Serializable;

/** A GPX route of a TrackData. */
public class Route implements Serializable {
}

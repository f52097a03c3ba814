package com.syneno.bdr.comm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.InputUtils;

/** The rules under the ride's figures: which GPS fix the ride follows, its heading, the ride time as stored. */
@RunWith(RobolectricTestRunner.class)
public class RideFiguresTest {

	private static Location fix(String provider, double lat, double lon, long time, float accuracy) {
		Location l = new Location(provider);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(time);
		l.setAccuracy(accuracy);
		return l;
	}

	@Test
	public void fixesHeadingAndRideTime() {
		GPSManager gps = new GPSManager(RuntimeEnvironment.getApplication());
		Location current = fix("gps", 37.50, 127.00, 100000, 10);
		assertTrue(gps.isBetterLocation(fix("gps", 37.50, 127.00, 101000, 5), current));          // more accurate
		assertTrue(gps.isBetterLocation(fix("gps", 37.50, 127.00, 101000, 100), current));        // newer, same provider
		assertFalse(gps.isBetterLocation(fix("network", 37.50, 127.00, 101000, 300), current));   // newer, far worse, other provider
		assertFalse(gps.isBetterLocation(fix("gps", 37.50, 127.00, 100000 - 121000, 1), current)); // over two minutes older
		assertTrue(gps.isBetterLocation(fix("network", 37.50, 127.00, 100000 + 121000, 900), current));

		assertEquals(0f, GPSManager.getBearing(gps, current, fix("gps", 37.60, 127.00, 0, 0)), 0.01f);   // north
		assertEquals(90f, GPSManager.getBearing(gps, current, fix("gps", 37.50, 127.10, 0, 0)), 0.1f);   // east
		assertEquals(-90f, GPSManager.getBearing(gps, current, fix("gps", 37.50, 126.90, 0, 0)), 0.1f);  // west

		// 1 h 2 min 5 s as the service stores the ride's time (its separators are hidden strings)
		assertEquals("010205", InputUtils.formatCount(3725, true));
	}
}

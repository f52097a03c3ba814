package app.core;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class LocationChangeListener implements LocationListener
{
	public final LocationHelper tracker;

	public LocationChangeListener(LocationHelper tracker)
	{
		this.tracker = tracker;
	}

	@Override
	public void onLocationChanged(Location location)
	{
		if (LocationHelper.isStartedOf(tracker) == false && LocationHelper.getListenerOf(tracker) != null)
		{
			if (LocationHelper.getLastLocation(tracker) == null)
			{
				// Save if no saved location
				LocationHelper.setLastLocation(tracker, location);
			}
			else
			{
				// Comparing current and saved location
				boolean update = AppUtils.isBetterLocation(location, LocationHelper.getLastLocation(tracker));
				if (update)
					LocationHelper.setLastLocation(tracker, location);
				else
					return;
			}

			LocationHelper.getListenerOf(tracker).onLocationUpdate(LocationHelper.getLastLocation(tracker));
		}
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}
}

/*
 * Binder that hands out the TreckingLocationService instance it was built with, so a holder can
 * call the service directly through getService.
 */
package app.core;

import android.os.Binder;

import com.syneno.bdr.TreckingLocationService;

public class TrekkingBinder extends Binder {

    public final TreckingLocationService service;

    public TrekkingBinder(TreckingLocationService aThis) {
        service = aThis;
    }

    public TreckingLocationService getService() {
        return service;
    }

}

/*
 * Static helpers for the upload flow. One reads the logged-in account from the communication
 * module found through ServiceLocator; the other checks whether a location provider is on.
 */
package app.media.upload;

import android.content.Context;
import android.location.LocationManager;

import app.ioc.ServiceLocator;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

public class DeviceLocationHelper {
    public static RAAccountInfo getLoginAccount() {
        IRACommunicationModule communicationService = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule"));
        IRALoginLogic loginLogic = communicationService.getLoginLogic();
        // Returns null when the module has no login logic, so callers must handle a missing
        // account.
        if (loginLogic != null) {
            return loginLogic.getAccountInfo();
        }
        return null;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network provider is enabled; false only when both are
        // off.
        return gps || network;
    }
}

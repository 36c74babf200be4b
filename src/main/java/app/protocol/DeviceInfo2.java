package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Device info holder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeviceInfo2 extends g_2 {

    public String deviceId = "";
    public String model = "";
    public String osVersion = "";

    public DeviceInfo2() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        // All three strings are read with true.
        deviceId = inputStream.b(0, true);
        model = inputStream.b(1, true);
        osVersion = inputStream.b(2, true);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // Written without null checks, so assign non-null values before writing.
        outputStream.a(deviceId, 0);
        outputStream.a(model, 1);
        outputStream.a(osVersion, 2);
    }

    public DeviceInfo2(String deviceId, String model, String osVersion) {
        this.deviceId = deviceId;
        this.model = model;
        this.osVersion = osVersion;
    }
}

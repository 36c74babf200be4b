/*
 * Carries three device strings as a JCE struct under required tags 0, 1 and 2. readFrom fails if
 * any tag is missing, and writeTo writes all three with no null checks, so each must be set before
 * encoding.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Device info holder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeviceInfo2 extends JceStruct {

    public String deviceId = "";
    public String model = "";
    public String osVersion = "";

    public DeviceInfo2() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags are read in ascending order, the same order writeTo writes them.
        deviceId = inputStream.readString(0, true);
        model = inputStream.readString(1, true);
        osVersion = inputStream.readString(2, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(deviceId, 0);
        outputStream.write(model, 1);
        outputStream.write(osVersion, 2);
    }

    public DeviceInfo2(String deviceId, String model, String osVersion) {
        this.deviceId = deviceId;
        this.model = model;
        this.osVersion = osVersion;
    }
}

// Stand-in for the Agora RTC SDK (internal.DeviceUtils): device capability for the engine; 0 (none known).
package io.agora.rtc.internal;

public class DeviceUtils {
    public static int getDeviceCapability() {
        return 0;
    }
}

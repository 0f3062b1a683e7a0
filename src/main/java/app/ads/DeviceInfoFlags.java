/*
 * Holds the device-info cache expiry flag, defaulting to 300000 ms, which is five minutes.
 */
package app.ads;

import config.FlagValue;

public final class DeviceInfoFlags {
    public static final FlagValue<Long> EXPIRY_MS = FlagValue.create("gads:device_info_caching_expiry_ms:expiry", 300000L);
}

/*
 * Builds a DeviceProfile snapshot from Build constants, three JVM system properties and the
 * default display's metrics and size. The class keeps no state, and each call reads every value
 * again. The property keys come from SystemPropertyKeys through the static fields at the bottom.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceInfoCollector {


    public static DeviceProfile collectDeviceInfo(Context context) {
        final String brand = Build.BRAND;
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        final String osName = Build.VERSION.RELEASE;
        final int sdkVersion = Build.VERSION.SDK_INT;
        // System.getProperty returns null for a key that is not set, and that null goes into the
        // profile unchanged.
        final String arch = System.getProperty(systemPropertyOne);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Density comes from the display metrics, while the pixel dimensions come from the
        // separate getSize call below.
        wm.getDefaultDisplay().getMetrics(metrics);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        // Ordering the sides by min and max makes them the same in either rotation: a portrait
        // 1080 by 2340 and a landscape 2340 by 1080 both give 1080 then 2340.
        final DeviceProfile.ScreenInfo screen = new DeviceProfile.ScreenInfo(metrics.density, Math.min(size.x, size.y), Math.max(size.x, size.y));
        final String networkType = System.getProperty(systemPropertyTwo);
        final String networkSecond = System.getProperty(systemPropertyThree);
        final DeviceProfile.DeviceInfo device = new DeviceProfile.DeviceInfo(networkType, networkSecond);
        return new DeviceProfile(brand, manufacturer, model, osName, sdkVersion, arch, screen, device);
    }

    public static final String systemPropertyOne = SystemPropertyKeys.keyOne;
    public static final String systemPropertyTwo = SystemPropertyKeys.keyTwo;
    public static final String systemPropertyThree = SystemPropertyKeys.keyThree;
}

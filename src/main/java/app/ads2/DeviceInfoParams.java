/*
 * Fills an ordered parameter map with six entries keyed by ServiceStrings labels. Three hold fixed
 * label values. The others hold the system property named by ConnectionInfo.propertyName, the
 * current time in milliseconds, and DateStamp's zone id.
 */
package app.ads2;

import java.util.LinkedHashMap;

public class DeviceInfoParams extends com.appodeal.ads.adapters.startapp.a_2 {

    public static final String keyOne = ServiceStrings.serviceLabelOne;

    public static final String keyTwo = ServiceStrings.serviceLabelTwo;

    public static final String keyThree = ServiceStrings.serviceLabelThree;

    public static final String keyFour = ServiceStrings.serviceLabelFour;

    public static final String keyFive = ServiceStrings.serviceLabelFive;

    public static final String keySix = ServiceStrings.serviceLabelSix;

    public static final String keySeven = ServiceStrings.serviceLabelSeven;

    public static final String keyEight = ServiceStrings.serviceLabelEight;

    public static final String keyNine = ServiceStrings.serviceLabelNine;

    @Override
    public void h(LinkedHashMap<String, String> linkedHashMap) {
        // A LinkedHashMap keeps insertion order, so the entries come out in the order they are put
        // here, and putting an existing key replaces its value.
        linkedHashMap.put(keyOne, keySeven);
        linkedHashMap.put(keyTwo, keyEight);
        linkedHashMap.put(keyThree, keyNine);
        // System.getProperty returns null when the property is unset, and LinkedHashMap stores
        // that null as the value.
        linkedHashMap.put(keyFour, System.getProperty(ConnectionInfo.propertyName));
        String keyFive = DeviceInfoParams.keyFive;
        String format = DateStamp.format;
        linkedHashMap.put(keyFive, String.valueOf(System.currentTimeMillis()));
        linkedHashMap.put(keySix, DateStamp.zoneId());
    }

    public DeviceInfoParams() {
        // Passes 7 to the superclass constructor.
        super(7);
    }
}

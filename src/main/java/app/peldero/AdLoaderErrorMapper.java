/*
 * Builds a lookup table from AdLoader.Error ordinals to case numbers 1 to 14, the shape used when
 * code switches over that enum through an int index. The static initializer fills the table once,
 * when the class loads. Entries stay 0 for enum constants not listed here.
 */
package app.peldero;

import com.smaato.sdk.core.ad.AdLoader;

// Maps each AdLoader.Error ordinal to the case index used when switching over it.
public final class AdLoaderErrorMapper {

    /**
     * The array is sized to the enum's constant count at run time and is indexed directly by
     * ordinal(). For example, if NETWORK had ordinal 3, slot 3 would hold 4. A constant with no
     * assignment keeps the default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error = new int[AdLoader.Error.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing from the AdLoader.Error
        // present at run time, the NoSuchFieldError affects only that line, and the rest of the
        // table is still filled.
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NO_AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NO_MANDATORY_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.BAD_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NO_CONNECTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CREATIVE_RESOURCE_EXPIRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CACHE_LIMIT_REACHED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.PRESENTER_BUILDER_GENERIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.INVALID_RESPONSE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.API.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CONFIGURATION_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.INTERNAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.TTL_EXPIRED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the listing order here, not ordinal order, so an ordinal and its
            // case number need not be equal.
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CANCELLED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }

}

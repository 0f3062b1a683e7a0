/*
 * Holds three static boolean flag specs, each looked up by its string key and defaulting to false.
 */
package app.ads;

public final class AdFlags {

    /**
     * Static final, so each spec is built once when the class loads.
     */
    public static final flags.FlagSpec<Boolean> forceDynamiteLoadingEnabled = flags.FlagSpec.ofBoolean("gad:force_dynamite_loading_enabled", false);

    // Switches to disable/enable force local ad loading.
    public static final flags.FlagSpec<Boolean> forceLocalLoadingEnabled = flags.FlagSpec.ofBoolean("gad:force_local_loading_enabled", false);

    public static final flags.FlagSpec<Boolean> sdkCsiWriteToFile = flags.FlagSpec.ofBoolean("gads:sdk_csi_write_to_file", false);
}

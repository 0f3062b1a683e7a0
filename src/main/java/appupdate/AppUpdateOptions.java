/*
 * Factory and accessors for update options. create boxes the update type, fixes asset pack
 * deletion to false, and returns an AppUpdateOptionsValue holding both.
 */
package appupdate;

public abstract class AppUpdateOptions {
    public static AppUpdateOptions create(int appUpdateType) {
        Integer valueOf = Integer.valueOf(appUpdateType);
        Boolean bool = Boolean.FALSE;
        String str = "";
        if (valueOf == null) {
            str = "".concat(" appUpdateType");
        }
        if (bool == null) {
            str = String.valueOf(str).concat(" allowAssetPackDeletion");
        }
        if (str.isEmpty()) {
            return new AppUpdateOptionsValue(valueOf, bool);
        }
        // The message is the fixed prefix followed by each missing property name, each preceded by
        // a space.
        throw new IllegalStateException(str.length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
    }

    public abstract boolean isAllowAssetPackDeletion();

    public abstract int getAppUpdateType();
}

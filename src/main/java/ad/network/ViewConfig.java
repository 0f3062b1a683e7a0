/*
 * Holds mutable integer settings with defaults: a minimum start count, two delays and maximum
 * dimensions.
 */
package ad.network;

public final class ViewConfig {
    public int minStartCount = 3;
    public int delayShort = 20;
    public int delayMedium = 70;
    public int maxWidth = 180;
    public int maxHeight = 180;
}

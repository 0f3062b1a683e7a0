/*
 * Exposes a container's width and height and a hook for size changes.
 */
package ad.network;

public interface ContainerInfo {

	int getContainerWidth();

	int getContainerHeight();

	void onSizeChanged();
}

/*
 * Builds the UserAgentProvider component from the container's set of LibraryVersion components and
 * one process-wide PayloadHolder of kind 0, which is created lazily on first use.
 */
package app.diagnostics;

import components.ComponentContainer;
import components.ComponentFactory;

import java.util.Set;

public final class HeartbeatInfoComponentFactory implements ComponentFactory {
    public static final HeartbeatInfoComponentFactory INSTANCE = new HeartbeatInfoComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        Set set = container.setOf(LibraryVersion.class);
        PayloadHolder holder = PayloadHolder.INSTANCE;
        // The holder is read again inside the class lock and INSTANCE is volatile, so concurrent
        // first calls still create only one holder.
        if (holder == null) {
            synchronized (PayloadHolder.class) {
                holder = PayloadHolder.INSTANCE;
                if (holder == null) {
                    holder = new PayloadHolder(0);
                    PayloadHolder.INSTANCE = holder;
                }
            }
        }
        return new UserAgentProvider(set, holder);
    }
}

/*
 * Provider whose get builds one of two objects, chosen by type. Type 0 pulls a service, connector
 * and context from the three injected providers and builds a new AppUpdateManagerImpl on each
 * call. Any other type reads a context from the first provider, treated as a PreviewViewModel. It
 * then returns the client from the second or third provider, depending on whether ConfigLocator
 * finds anything for that context.
 */
package appupdate;

import android.content.Context;

import components.ConfigLocator;
import components.PackServiceClient;
import components.PreviewViewModel;

import java.util.Objects;

import core.Lazies;
import core.Lazy;
import core.Provider;

public final class AppUpdateManagerProvider implements Provider {
    public final Provider<AppUpdateService> serviceProvider;
    public final Provider<UpdateConnector> connectorProvider;
    public final Provider<Context> contextProvider;
    /**
     * Selects the branch in get: 0 builds the update manager, and every other value takes the
     * client-selection branch.
     */
    public final int type;


    @Override
    public final Object get() {
        switch (type) {
            case 0:
                Object service = serviceProvider.get();
                UpdateConnector connector = connectorProvider.get();
                // contextProvider must be a ContextProvider here, or the cast throws
                // ClassCastException.
                Context context = ((ContextProvider) contextProvider).get();
                return new AppUpdateManagerImpl((AppUpdateService) service, connector, context);
            default:
                // On this branch the first provider must be a PreviewViewModel, whose get supplies
                // the context used for the lookup below.
                Context previewContext = ((PreviewViewModel) (Object) serviceProvider).get();
                Lazy connectorLazy = Lazies.of(connectorProvider);
                Lazy contextLazy = Lazies.of(contextProvider);
                // A null from ConfigLocator.locate selects the second provider's value, and
                // anything else selects the third's; either must be a PackServiceClient or the
                // cast fails.
                PackServiceClient client = (PackServiceClient) (ConfigLocator.locate(previewContext) == null ? connectorLazy.get() : contextLazy.get());
                // A null client fails here with NullPointerException instead of being returned to
                // the caller.
                Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
                return client;
        }

    }

    /**
     * Both branches assign the same three fields, so type only changes behavior inside get.
     */
    public AppUpdateManagerProvider(Provider serviceProvider, Provider connectorProvider, Provider contextProvider, int type) {
        this.type = type;
        if (type != 1) {
            this.serviceProvider = serviceProvider;
            this.connectorProvider = connectorProvider;
            this.contextProvider = contextProvider;
            return;
        }
        this.serviceProvider = serviceProvider;
        this.connectorProvider = connectorProvider;
        this.contextProvider = contextProvider;
    }
}

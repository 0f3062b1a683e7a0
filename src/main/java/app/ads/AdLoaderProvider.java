/*
 * Builds a new AdLoader on each get() call, resolving every dependency from its provider in a
 * fixed order and passing them to the constructor. Several providers are cast to concrete provider
 * classes and read through their own methods, get or provide, rather than the InstanceProvider
 * interface. The default executor comes from a shared static field, so every loader built here
 * receives the same instance.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzg;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdLoaderProvider implements InstanceFactory<AdLoader> {
    public final InstanceProvider<zzg> utilService;
    public final InstanceProvider<SettingsStore> settings;
    public final InstanceProvider<SignalsStore> signals;
    public final InstanceProvider<SessionStore> sessions;
    public final InstanceProvider<com.google.android.gms.internal.ads.u9_2> dispatcher;
    public final InstanceProvider<com.google.android.gms.internal.ads.v9_2> eventPublisher;
    public final InstanceProvider<Executor> backgroundExecutor;
    public final InstanceProvider<Executor> mainExecutor;
    public final InstanceProvider<EventReporter> reporter;

    @Override
    public final AdLoader get() {
        // These casts assume the concrete provider types; any other InstanceProvider
        // implementation makes get() throw ClassCastException.
        zzg utilService = ((UtilServiceProvider) this.utilService).get();
        SettingsStore settings = ((SettingsStoreProvider) this.settings).provide();
        SignalsStore signals = this.signals.get();
        SessionStore sessions = ((SessionStoreProvider) this.sessions).provide();
        com.google.android.gms.internal.ads.u9_2 dispatcher = this.dispatcher.get();
        com.google.android.gms.internal.ads.v9_2 eventPublisher = this.eventPublisher.get();
        Executor executor = this.backgroundExecutor.get();
        // Read from a static field rather than an injected provider, so it must be set before the
        // first get() call.
        TaskExecutor defaultExecutor = SharedExecutors.defaultExecutor;
        // Fails fast with NullPointerException when the shared executor is still null, rather than
        // handing a null executor to AdLoader.
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        EventReporter reporter = this.reporter.get();
        // Argument order must match the AdLoader constructor: the background executor comes before
        // the shared default executor.
        return new AdLoader(utilService, settings, signals, sessions, dispatcher, eventPublisher, executor, defaultExecutor, reporter);
    }

    /**
     * Each provider is stored unchanged; nothing is resolved until get() runs, so the dependencies
     * need not exist yet when this factory is built.
     */
    public AdLoaderProvider(InstanceProvider<zzg> utilService, InstanceProvider<SettingsStore> settings, InstanceProvider<SignalsStore> signals, InstanceProvider<SessionStore> sessions, InstanceProvider<com.google.android.gms.internal.ads.u9_2> dispatcher, InstanceProvider<com.google.android.gms.internal.ads.v9_2> eventPublisher, InstanceProvider<Executor> backgroundExecutor, InstanceProvider<Executor> mainExecutor, InstanceProvider<EventReporter> reporter) {
        this.utilService = utilService;
        this.settings = settings;
        this.signals = signals;
        this.sessions = sessions;
        this.dispatcher = dispatcher;
        this.eventPublisher = eventPublisher;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.reporter = reporter;
    }
}

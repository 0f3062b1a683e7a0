/*
 * Assembles a new AdOverlay on each get(). Some dependencies come from providers' get methods,
 * while config, view, web view and event handler are read straight from fields of the modules
 * behind concrete provider classes. Config, view and event handler are checked with
 * requireNonNull, so a module that has not set them fails inside get() rather than later in the
 * overlay. The signal collector provider is passed to LazyInstances.lazy instead of having its
 * get() called here.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdOverlayFactory implements InstanceFactory<AdOverlay> {
    public final InstanceProvider<AdSession2> store;
    public final InstanceProvider<Context> context;
    public final InstanceProvider<com.google.android.gms.internal.ads.lc_2> config;
    public final InstanceProvider<View> view;
    public final InstanceProvider<AdWebView> settings;
    public final InstanceProvider<com.google.android.gms.internal.ads.h9_2> eventHandler;
    public final InstanceProvider<Scheduler> scheduler;
    public final InstanceProvider<UiHelper> uiHelper;
    public final InstanceProvider<com.google.android.gms.internal.ads.pb_2> signalCollector;
    public final InstanceProvider<Executor> executor;

    @Override
    public final AdOverlay get() {
        // The field named store holds the session provider; it must be a SessionProvider or the
        // cast throws ClassCastException.
        AdSession2 kind = ((SessionProvider) store).get();
        Context context = this.context.get();
        // Reads the module's adConfig field directly, so its current value is taken on every
        // get(); a null value fails on the next line.
        com.google.android.gms.internal.ads.lc_2 config = (com.google.android.gms.internal.ads.lc_2) ((ConfigProvider) this.config).module.adConfig;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        View view = (View) ((ViewProvider) this.view).module.adView;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // Unlike config, view and event handler, the web view gets no null check, so a null
        // webView field reaches the AdOverlay constructor as is.
        AdWebView settings = (AdWebView) ((SettingsProvider) this.settings).module.webView;
        com.google.android.gms.internal.ads.h9_2 eventHandler = (com.google.android.gms.internal.ads.h9_2) ((EventHandlerProvider) this.eventHandler).module.eventHandler;
        Objects.requireNonNull(eventHandler, "Cannot return null from a non-@Nullable @Provides method");
        // generateScheduler is called on the concrete provider once per get().
        Scheduler scheduler = ((SchedulerProvider) this.scheduler).generateScheduler();
        UiHelper uiHelper = this.uiHelper.get();
        LazyInstance signalCollector = LazyInstances.lazy(this.signalCollector);
        Executor executor = this.executor.get();
        // Argument order must match the AdOverlay constructor exactly.
        return new AdOverlay(kind, context, config, view, settings, eventHandler, scheduler, uiHelper, signalCollector, executor);
    }

    public AdOverlayFactory(InstanceProvider<AdSession2> store, InstanceProvider<Context> context, InstanceProvider<com.google.android.gms.internal.ads.lc_2> config, InstanceProvider<View> view, InstanceProvider<AdWebView> settings, InstanceProvider<com.google.android.gms.internal.ads.h9_2> eventHandler, InstanceProvider<Scheduler> scheduler, InstanceProvider<UiHelper> uiHelper, InstanceProvider<com.google.android.gms.internal.ads.pb_2> signalCollector, InstanceProvider<Executor> executor) {
        this.store = store;
        this.context = context;
        this.config = config;
        this.view = view;
        this.settings = settings;
        this.eventHandler = eventHandler;
        this.scheduler = scheduler;
        this.uiHelper = uiHelper;
        this.signalCollector = signalCollector;
        this.executor = executor;
    }
}

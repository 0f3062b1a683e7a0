/*
 * Builds a new AdView from seven dependencies on each get(). Only the session is fetched through
 * the plain provider interface; the rest come from concrete provider or module classes through
 * casts, either by calling provide() or by reading a field directly. Constructor parameters are
 * stored unchanged and resolved only when get() runs.
 */
package app.ads;

import android.view.ViewGroup;

public final class AdViewFactory implements InstanceFactory<AdView> {
    public final InstanceProvider<SessionConfig> session;
    public final InstanceProvider<com.google.android.gms.internal.ads.md_2> renderer;
    public final InstanceProvider<SlotSource> slotSource;
    public final InstanceProvider<AdMediaSource> mediaSource;
    public final InstanceProvider<AdPolicy> adPolicy;
    public final InstanceProvider<ViewRenderer> viewFactory;
    public final InstanceProvider<ViewGroup> container;

    @Override
    public final AdView get() {
        SessionConfig session = this.session.get();
        com.google.android.gms.internal.ads.md_2 renderer = ((RendererProvider) this.renderer).provide();
        // Module fields are read directly, so each get() sees whatever value the module holds at
        // that moment.
        SlotSource slotSource = ((SlotSourceModule) this.slotSource).slotSource;
        AdMediaSource mediaSource = ((MediaSourceModule) this.mediaSource).mediaSource;
        AdPolicy adPolicy = ((AdPolicyModule) this.adPolicy).adPolicy;
        // The viewFactory provider must be a SignalsProvider; its source's b field is read here,
        // the same value SignalsProvider.get() returns.
        final SignalsProvider provider = (SignalsProvider) this.viewFactory;
        ViewRenderer viewFactory = (ViewRenderer) provider.signalsSource.b;
        ViewGroup container = ((ContainerProvider) this.container).provide();
        // Argument order must match the AdView constructor.
        return new AdView(session, renderer, slotSource, mediaSource, adPolicy, viewFactory, container);
    }


    public AdViewFactory(InstanceProvider<SessionConfig> session, InstanceProvider<com.google.android.gms.internal.ads.md_2> renderer, InstanceProvider<SlotSource> slotSource, InstanceProvider<AdMediaSource> mediaSource, InstanceProvider<AdPolicy> adPolicy, InstanceProvider<ViewRenderer> viewFactory, InstanceProvider<ViewGroup> container) {
        this.session = session;
        this.renderer = renderer;
        this.slotSource = slotSource;
        this.mediaSource = mediaSource;
        this.adPolicy = adPolicy;
        this.viewFactory = viewFactory;
        this.container = container;
    }
}

/*
 * Packages a LinkHandlerImpl, a URL and a kind so that one fallback handler step can be held and
 * run later through the Callable interface.
 */
package app.dispatch2;

import com.smaato.sdk.ad.LinkHandlerImpl;

import java.util.concurrent.Callable;

// Runs one of two LinkHandlerImpl steps for a URL, chosen by kind.
public final class LinkHandlerFallbackCallable implements Callable {
    public final int kind;
    public final LinkHandlerImpl target;
    public final String url;

    public LinkHandlerFallbackCallable(LinkHandlerImpl target, String url, int kind) { if (kind == 1) { this.target = target; this.url = url; this.kind = kind; return; } this.kind = kind; this.target = target; this.url = url; }

    /**
     * Any nonzero kind, not only 1, selects c, and only 0 selects i; the static method's result is
     * returned as the Callable's value.
     */
    @Override
    public Object call() { return (this.kind != 0) ? LinkHandlerImpl.c(this.target, this.url) : LinkHandlerImpl.i(this.target, this.url); }
}

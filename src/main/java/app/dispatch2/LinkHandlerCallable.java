/*
 * Packages a LinkHandlerImpl, a URL and a kind so that one handler step can be held and run later
 * through the Callable interface.
 */
package app.dispatch2;

import com.smaato.sdk.ad.LinkHandlerImpl;

import java.util.concurrent.Callable;

// Runs one of two LinkHandlerImpl steps for a URL, chosen by kind.
public final class LinkHandlerCallable implements Callable {
    public final int kind;
    public final LinkHandlerImpl target;
    public final String url;

    public LinkHandlerCallable(LinkHandlerImpl target, String url, int kind) { if (kind == 1) { this.target = target; this.url = url; this.kind = kind; return; } this.kind = kind; this.target = target; this.url = url; }

    /**
     * Any nonzero kind, not only 1, selects j, and only 0 selects h; the static method's result is
     * returned as the Callable's value.
     */
    @Override
    public Object call() { return (this.kind != 0) ? LinkHandlerImpl.j(this.target, this.url) : LinkHandlerImpl.h(this.target, this.url); }
}

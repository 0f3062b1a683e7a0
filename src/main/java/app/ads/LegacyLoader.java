/*
 * Loader built on BaseLoader; once the base constructor has run, the given ParamsFiller fills the
 * inherited params as a Map.
 */
package app.ads;

import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class LegacyLoader extends BaseLoader {

    public LegacyLoader(Executor executor, LoaderConfig config, ParamsFiller filler, LoaderContext context) {
        super(executor, config, context);
        filler.fill((Map) params);
    }
}

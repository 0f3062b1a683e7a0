/*
 * Component factory that works out a library version when the component is created: it takes the
 * Context from the container, runs the extractor on it and wraps the result with the fixed name in
 * a DefaultLibraryVersion.
 */
package app.diagnostics;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;
    public final String name;

    public LibraryVersionComponent(String str, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.name = str;
        this.extractor = versionExtractor;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new DefaultLibraryVersion(this.name, this.extractor.extract((Context) container.get(Context.class)));
    }
}

/*
 * Static helpers that register LibraryVersion components, either with a version known up front or
 * with one derived from the app Context when the component is created.
 */
package app.diagnostics;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.InstanceFactory;

public class LibraryVersionComponents {

    /**
     * Turns an input, such as the app Context, into a version string.
     */
    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static Component<?> create(String str, String str2) {
        DefaultLibraryVersion libraryVersion = new DefaultLibraryVersion(str, str2);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory(new InstanceFactory(libraryVersion, 1));
        return builder.build();
    }

    public static Component<?> createWithExtractor(String str, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares the Context dependency so the container can hand a Context to
        // LibraryVersionComponent.create.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory(new LibraryVersionComponent(str, versionExtractor));
        return builder.build();
    }
}

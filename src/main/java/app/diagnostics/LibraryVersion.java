/*
 * A name and version pair that UserAgentProvider joins as name/version.
 */
package app.diagnostics;

public abstract class LibraryVersion {
    public abstract String getName();

    public abstract String getVersion();
}

package app.libversion;

/**
 * Supplies one version string each time it is asked.
 */
public interface VersionProvider {
    String getVersionString();
}

/*
 * Process-wide holder for a set of library versions. The holder is created lazily, once, and
 * readers get an unmodifiable view of the set.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;

    public final Set<AbstractLibraryVersion> libraryVersions = new HashSet<>();

    public LibraryVersionRegistry() {}

    public static LibraryVersionRegistry getInstance() {
        // Copying the volatile field to a local lets the common path skip the lock. The second
        // check under the lock stops two threads from each creating an instance.
        LibraryVersionRegistry registry = instance;
        if (registry == null) {
            synchronized (LibraryVersionRegistry.class) {
                registry = instance;
                if (registry == null) {
                    instance = registry = new LibraryVersionRegistry();
                }
            }
        }

        return registry;
    }

    public Set<AbstractLibraryVersion> getVersions() {
        synchronized (libraryVersions) {
            // The lock covers only the wrapping, and the returned view shows later changes to the
            // backing set.
            return Collections.unmodifiableSet(libraryVersions);
        }
    }
}

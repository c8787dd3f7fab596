/*
 * Formats the versions given at construction once and keeps that string. On each getVersionString
 * call it appends whatever the shared LibraryVersionRegistry holds at that moment, so later
 * registrations appear without rebuilding the provider.
 */
package app.libversion;

import b.b.b.k.o;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a space separated "name/version" string of the known library versions.
 */
public class LibraryVersionProvider implements VersionProvider {
    public final String versions;
    public final LibraryVersionRegistry registry;

    public static String formatVersions(Set<AbstractLibraryVersion> libraries) {
        StringBuilder output = new StringBuilder();
        Iterator<AbstractLibraryVersion> iterator = libraries.iterator();

        while (iterator.hasNext()) {
            // Entries are read through the LibraryVersion fields, in the set's iteration order.
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            output.append(libraryVersion.libraryName);
            output.append('/');
            output.append(libraryVersion.version);
            // The space goes only between entries: core/1.0 and ui/2.1 give "core/1.0 ui/2.1", and
            // an empty set gives an empty string.
            if (iterator.hasNext()) {
                output.append(' ');
            }
        }

        return output.toString();
    }

    public LibraryVersionProvider(
            Set<AbstractLibraryVersion> libraryVersions,
            LibraryVersionRegistry registry) {
        this.versions = formatVersions(libraryVersions);
        this.registry = registry;
    }

    @Override
    public String getVersionString() {
        Set<AbstractLibraryVersion> registeredVersions = registry.getVersions();
        // The registry set is read again on every call, so results can differ between calls.
        return registeredVersions.isEmpty()
                ? versions
                : versions + ' ' + formatVersions(registeredVersions);
    }

    public static VersionProvider createComponent(o container) {
        // The constructor's set is whatever container.c returns for AbstractLibraryVersion.class,
        // paired with the process-wide registry.
        return new LibraryVersionProvider(container.c(AbstractLibraryVersion.class),
                LibraryVersionRegistry.getInstance());
    }
}

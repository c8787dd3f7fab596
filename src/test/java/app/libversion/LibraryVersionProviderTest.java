/*
 * Tests that the provider's version string lists each library as name/version, separated by
 * spaces. The container's libraries come first and the shared registry's follow. LibraryVersion
 * equality uses both fields.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import b.b.b.k.o;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class LibraryVersionProviderTest {

    /** A container, as the caller hands in, holding the given library versions. */
    static o container(LibraryVersion... versions) {
        // Answers only for AbstractLibraryVersion, and any other type gets an empty set. The
        // LinkedHashSet keeps the given order, which the expected strings rely on.
        return new o() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> c(Class<T> type) {
                return type == AbstractLibraryVersion.class
                        ? (Set<T>) new LinkedHashSet<>(Arrays.asList(versions))
                        : new LinkedHashSet<>();
            }
        };
    }

    @After
    public void emptyRegistry() {
        // The registry is a process-wide singleton, so entries added in one test would otherwise
        // show up in the next.
        LibraryVersionRegistry.getInstance().libraryVersions.clear();
    }

    @Test
    public void versionStringJoinsContainerThenRegistry() {
        VersionProvider provider = LibraryVersionProvider.createComponent(
                container(new LibraryVersion("fire-core", "19.3.0"), new LibraryVersion("kotlin", "1.4")));
        assertEquals("fire-core/19.3.0 kotlin/1.4", provider.getVersionString());

        // This version is added after the provider exists, yet it appears, so the registry is read
        // on each getVersionString call. "fire-core/19.3.0 kotlin/1.4" gains " app/2".
        LibraryVersionRegistry.getInstance().libraryVersions.add(new LibraryVersion("app", "2"));
        assertEquals("fire-core/19.3.0 kotlin/1.4 app/2", provider.getVersionString());
    }

    @Test
    public void libraryVersionsAreEqualByBothFields() {
        LibraryVersion version = new LibraryVersion("a", "1");

        assertEquals(new LibraryVersion("a", "1"), version);
        assertEquals(new LibraryVersion("a", "1").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("a", "2"), version);
        assertNotEquals(new LibraryVersion("b", "1"), version);
    }
}

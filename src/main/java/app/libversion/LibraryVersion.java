/*
 * Immutable name and version pair with value equality. The constructor rejects a null for either
 * part, so equals, hashCode and toString never meet a null field.
 */
package app.libversion;

public final class LibraryVersion
        extends AbstractLibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof AbstractLibraryVersion) {
            LibraryVersion that = (LibraryVersion) object;
            // Two pairs are equal only when both the name and the version match under
            // String.equals.
            return this.libraryName.equals(that.libraryName)
                    && this.version.equals(that.version);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so this computes ((1000003 ^ nameHash) * 1000003)
        // ^ versionHash, and int overflow wraps silently.
        return (1000003 ^ this.libraryName.hashCode()) * 1000003
                ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // For example, name core and version 1.2 give LibraryVersion{libraryName=core,
        // version=1.2}.
        return "LibraryVersion{"
                + "libraryName="
                + this.libraryName
                + ", "
                + "version="
                + this.version
                + "}";
    }
}

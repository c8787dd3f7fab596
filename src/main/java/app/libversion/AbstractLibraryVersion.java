package app.libversion;

import com.google.auto.value.AutoValue;

/**
 * Base type of a library name and version pair.
 */
@AutoValue
public abstract class AbstractLibraryVersion {

}

// Stand-in for Firebase's ComponentContainer, which the caller hands in: the components of a type.
package b.b.b.k;

import java.util.Set;

public interface o {
    <T> Set<T> c(Class<T> type);
}

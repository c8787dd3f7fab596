// Stand-in for Firebase's event Publisher, which the caller hands in.
package b.b.b.o;

public interface c_2 {}

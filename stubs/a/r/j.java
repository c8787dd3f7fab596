// Stand-in for AndroidX Navigation's NavDestination: one destination of a navigation graph.
package a.r;

public class j {
    public int l;
    public CharSequence n;
    /** The fragment class that shows this destination. */
    public String className;
}

// Stand-in for AndroidX Fragment's BackStackRecord: one entry of a fragment manager's back stack.
package a.l.d;

public class a_2 {}

// Stand-in for the AndroidX fragment base that BaseFragment extends: a plain fragment.
package a.s;

import a.l.d.m;

public abstract class f extends m {}

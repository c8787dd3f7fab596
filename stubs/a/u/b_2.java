// Stand-in for AndroidX Room's RoomDatabase, the base of DBMain; nothing in the app opens it.
package a.u;

public abstract class b_2 {}

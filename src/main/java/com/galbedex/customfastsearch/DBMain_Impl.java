/*
 * Concrete final subclass of DBMain that adds no members of its own.
 */
package com.galbedex.customfastsearch;

public final class DBMain_Impl extends DBMain {
}

/*
 * Abstract type extending b_2 that declares no members of its own.
 */
package com.galbedex.customfastsearch;

import a.u.b_2;

public abstract class DBMain extends b_2 {
}

/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.demo.eagleipro;

public final class Manifest {
	public static final class permission {
		public final static java.lang.String C2D_MESSAGE = "com.demo.eagleipro.permission.C2D_MESSAGE";
	}
}

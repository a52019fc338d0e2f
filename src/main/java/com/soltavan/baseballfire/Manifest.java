/*
 * Exposes one permission name as a string constant inside a nested permission class.
 */
package com.soltavan.baseballfire;

/** Automatically generated manifest class. */
public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.example.baseballfire.permission.C2D_MESSAGE";
  }
}

/*
 * Data-binding variable ids; each name below maps to the int that bindings use.
 */
package com.syrevel.dictionary;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int viewModel = 3;
}

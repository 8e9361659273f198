/*
 * Each data-binding variable has a fixed int id, and _all (zero) stands for every variable at
 * once.
 */
package com.welnoren.chatgpt_openai;

/** Ids of the binding variables of the app's layouts. */
public class BR {
  public static final int _all = 0;

  public static final int showIcon = 1;

  public static final int title = 2;
}

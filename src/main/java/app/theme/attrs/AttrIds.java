/*
 * Holds two fixed int arrays of styleable attribute ids, one with two entries and one with seven.
 */
package app.theme.attrs;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {

  public static final int[] pairAttrs = {2130969124, 2130969474};

  public static final int[] groupAttrs = {
      16842931,
      2130969134,
      2130969135,
      2130969136,
      2130969185,
      2130969195,
      2130969196
  };
}

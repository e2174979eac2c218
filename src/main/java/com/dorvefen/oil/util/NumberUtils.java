/*
 * Double.toString yields the shortest decimal that round-trips, and BigDecimal multiplies exactly
 * those digits.
 */
package com.dorvefen.oil.util;

import java.math.BigDecimal;

/**
 * Arithmetic exact in decimal, so 0.85 × 10 is 8.5 and not 8.499999.
 */
public class NumberUtils {
    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }
}

/*
 * Holds the coupon's value and its threshold as doubles; a new instance has both at 0.
 */
package com.dorvefen.oil.bean;

/**
 * A user's coupon: worth amount, usable from a recharge of enableAmount on.
 */
public class CouponsBean {
    public double amount;
    public double enableAmount;

    public double getAmount() {
        return amount;
    }

    public double getEnableAmount() {
        return enableAmount;
    }
}

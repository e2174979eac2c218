/*
 * rate is what OilCardPackageAdapter passes with 10 to NumberUtils.multiply for its discount
 * label, and deadline is shown as a count of months.
 */
package com.dorvefen.oil.bean;

/**
 * A recharge package: the discount rate, the months it runs and the least monthly amount.
 */
public class OilCardPackageBean {
    public double rate;
    public int deadline;
    public double leastaAmount;

    public double getRate() {
        return rate;
    }

    public int getDeadline() {
        return deadline;
    }

    public double getLeastaAmount() {
        return leastaAmount;
    }
}

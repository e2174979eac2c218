/*
 * Holds one good as the grid and detail taps use it: the id is a string passed as pid, with name,
 * picture address and two prices.
 */
package com.dorvefen.oil.bean;

/**
 * A mall good.
 */
public class GoodsList {
    public String id;
    public String name;
    public String primaryPicUrl;
    public double retailPrice;
    public double marketPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrimaryPicUrl() {
        return primaryPicUrl;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }
}

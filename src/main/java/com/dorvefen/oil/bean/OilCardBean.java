/*
 * Holds one card's id, number and type, plus the amount and time of its last and next recharge.
 */
package com.dorvefen.oil.bean;

/**
 * An oil card with its latest and next recharge; times are epoch milliseconds, 0 for none.
 */
public class OilCardBean {
    public int id;
    public String cardNo;
    public int lastAmount;
    public long lastTime;
    public int nextAmount;
    public int type;
    public long nextTime;

    /**
     * Leaves every number at 0 and cardNo null, which for the times means no recharge.
     */
    public OilCardBean() {
    }

    /**
     * Takes every field in declaration order; the ids, amounts and type are all ints, so swapped
     * arguments of the same type still compile.
     */
    public OilCardBean(int id, String cardNo, int lastAmount, long lastTime, int nextAmount, int type, long nextTime) {
        this.id = id;
        this.cardNo = cardNo;
        this.lastAmount = lastAmount;
        this.lastTime = lastTime;
        this.nextAmount = nextAmount;
        this.type = type;
        this.nextTime = nextTime;
    }

    public int getType() {
        return type;
    }

    public int getLastAmount() {
        return lastAmount;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getNextAmount() {
        return nextAmount;
    }

    public long getNextTime() {
        return nextTime;
    }
}

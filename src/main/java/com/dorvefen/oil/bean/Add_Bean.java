/*
 * Holds a notice's title for display and its arti_id.
 */
package com.dorvefen.oil.bean;

/**
 * An urgent notice shown in the home marquee.
 */
public class Add_Bean {
    public String title;
    public String arti_id;

    public String getTitle() {
        return title;
    }

    public String getArti_id() {
        return arti_id;
    }
}

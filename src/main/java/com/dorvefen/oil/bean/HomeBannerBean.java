/*
 * Three strings, all null until filled; RollViewAdapter reads only the picture.
 */
package com.dorvefen.oil.bean;

/**
 * A home banner: its picture, the page it links to and that page's title.
 */
public class HomeBannerBean {
    public String picture;
    public String link;
    public String title;

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}

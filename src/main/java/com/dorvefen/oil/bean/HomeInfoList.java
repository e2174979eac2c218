/*
 * isShow is false and banner is null until filled; the banner list is the kind RollViewAdapter
 * pages through.
 */
package com.dorvefen.oil.bean;

import java.util.List;

/**
 * The home info answer: whether the package entries show, and the banners.
 */
public class HomeInfoList {
    public boolean isShow;
    public List<HomeBannerBean> banner;

    public boolean getIsShow() {
        return isShow;
    }

    public List<HomeBannerBean> getBanner() {
        return banner;
    }
}

package com.dorvefen.oil.bean;

/**
 * A mall middle banner; only held in lists.
 */
public class GoodsMiddlebanner {
}

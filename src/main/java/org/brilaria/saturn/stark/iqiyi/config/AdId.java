/*
 * Holds one ad placement id with its weight, price and enabled flag; only an integer 1 makes it
 * enabled.
 */
package org.brilaria.saturn.stark.iqiyi.config;

/**
 * 广告ID信息
 */

public class AdId {
    public String adId;
    public double weight;
    public double price;
    public boolean enabled;

    public AdId(String adId, double weight, int enabled, double price) {
        this.adId = adId;
        this.weight = weight;
        this.enabled = enabled == 1;
        this.price = price;
    }
}

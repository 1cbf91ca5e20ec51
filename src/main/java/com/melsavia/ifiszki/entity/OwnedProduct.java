/*
 * Mutable data holder for one product's id, URL, name, description and level.
 */
package com.melsavia.ifiszki.entity;

public class OwnedProduct {
    public String productId;
    public String url;
    public String productName;
    public String productDescription;
    public String level;
}

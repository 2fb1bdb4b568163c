package com.jalsanix.base_library.billing.amazon.helper;

// The ads-free product on the Amazon Appstore; the purchase screen sets its SKU.
public enum AmazonSku {
    SYNTAXIA_SKU("com.jalsanix.base_library.adsfree");

    public String sku;

    AmazonSku(String sku) {
        this.sku = sku;
    }
}

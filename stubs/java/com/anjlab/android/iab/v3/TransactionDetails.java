// Stand-in for the anjlab billing library's TransactionDetails: holds the purchased product id.
package com.anjlab.android.iab.v3;

public class TransactionDetails {

    public final String productId;

    public TransactionDetails(String productId) {
        this.productId = productId;
    }
}

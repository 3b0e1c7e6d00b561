// Stand-in for the anjlab billing library's BillingProcessor: answers "unpaid"; only tests can make a purchase succeed.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    /** Google Play Billing's response code for "billing unavailable". */
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /**
     * Set only by tests (same package), never by any stub code. While true, purchase() succeeds:
     * the product is recorded as purchased and onProductPurchased is reported.
     */
    static boolean purchasesSucceed;

    private final IBillingHandler handler;
    private final Set<String> purchased = new HashSet<>();
    private boolean initialized;

    /** The licence key is not checked. */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /** Reports onBillingInitialized; isInitialized() is true from then until release(). */
    public void initialize() {
        initialized = true;
        if (handler != null) {
            handler.onBillingInitialized();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Reports onBillingError and returns false, unless a test has set purchasesSucceed: then
     * records the product as purchased, reports onProductPurchased and returns true.
     */
    public boolean purchase(Activity activity, String productId) {
        if (purchasesSucceed) {
            purchased.add(productId);
            if (handler != null) {
                handler.onProductPurchased(productId, new TransactionDetails(productId));
            }
            return true;
        }
        if (handler != null) {
            handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    new IllegalStateException("Billing is not available in this build"));
        }
        return false;
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /** No billing activity is ever started, so no result is ever handled here. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Ends the processor: isInitialized() is false afterwards. */
    public void release() {
        initialized = false;
    }

    public interface IBillingHandler {

        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}

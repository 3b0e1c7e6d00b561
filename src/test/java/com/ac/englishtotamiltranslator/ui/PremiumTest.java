/*
 * Tests the premium purchase on the main screen, which each test opens with ad settings stored and
 * a house app shown in the ads view. BillingProcessor reports a billing error unless its static
 * purchasesSucceed flag is true. So the unpaid tests expect the "Purchase Error" toast and
 * ISADS_FREE still false, while the paid test sets the flag and expects ISADS_FREE stored and both
 * ad views gone.
 */
package com.ac.englishtotamiltranslator.ui;

import android.app.Dialog;
import android.view.View;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PremiumTest extends AppTestBase {
    TamilMainActivityNew main;

    @Before
    public void openMainScreenWithAds() throws Exception {
        storeAdSettings();
        main = launch(TamilMainActivityNew.class);
        assertNotNull(houseAppShownIn(main.findViewById(R.id.ads_view)));
    }

    /** The billing stand-in answers unpaid; only test code switches it to paid. */
    private static void setPaid(boolean paid) throws Exception {
        // The field is static and package-private in another package, so it is reached by
        // reflection and set with a null instance.
        Field purchasesSucceed = BillingProcessor.class.getDeclaredField("purchasesSucceed");
        purchasesSucceed.setAccessible(true);
        purchasesSucceed.setBoolean(null, paid);
    }

    @Test
    public void unpaidPurchaseFromTheHeaderDialogKeepsTheAds() {
        click(main, R.id.ic_header_img);
        Dialog premium = ShadowDialog.getLatestDialog();
        premium.findViewById(R.id.dbtn_ok).performClick();

        // The dialog closes even though the purchase failed.
        assertFalse(premium.isShowing());
        assertEquals("Purchase Error", ShadowToast.getTextOfLatestToast());
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
        assertNotNull(houseAppShownIn(main.findViewById(R.id.ads_view)));
    }

    @Test
    public void voiceCardStartsThePurchase() {
        click(main, R.id.voicecard);

        assertEquals("Purchase Error", ShadowToast.getTextOfLatestToast());
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
    }

    @Test
    public void paidPurchaseStoresAdFreeAndTheAdsGo() throws Exception {
        setPaid(true);
        // The reset sits in finally because the static flag, left true, would make purchases
        // succeed in later tests too.
        try {
            click(main, R.id.voicecard);
        } finally {
            setPaid(false);
        }

        assertTrue(UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
        assertEquals(View.GONE, main.findViewById(R.id.ads_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.native_ads).getVisibility());
    }
}

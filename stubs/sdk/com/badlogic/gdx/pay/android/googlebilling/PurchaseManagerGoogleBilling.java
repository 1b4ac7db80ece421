// Stand-in for com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling
// (gdx-pay-android-googlebilling), whose Google Play Billing client is only served from Google's
// repository. It is a store that installs, but where nothing gets paid: every purchase is answered
// as cancelled and every restore with no transactions. Like the real store once installed, it gives
// the configured offers a price. Only a test's own call to setPaid(true) makes it answer purchases
// and restores as paid, and setAvailable(false) makes installing fail.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.Date;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private static volatile boolean available = true;
    private static volatile boolean paid;
    public static final String DEFAULT_LOCAL_PRICING = "$2.99";

    private static volatile String localPricing = DEFAULT_LOCAL_PRICING;

    private PurchaseObserver observer;
    private PurchaseManagerConfig config;
    private boolean installed;

    /**
     * The activity is ignored; the real store builds its billing client with it.
     */
    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    /**
     * For tests only: whether the store can be reached; while it cannot, installing fails.
     */
    public static void setAvailable(boolean available) {
        PurchaseManagerGoogleBilling.available = available;
    }

    /**
     * For tests only: whether purchases and restores are answered as paid.
     */
    public static void setPaid(boolean paid) {
        PurchaseManagerGoogleBilling.paid = paid;
    }

    /**
     * For tests only: the price the store gives for the configured offers; null means unknown.
     */
    public static void setLocalPricing(String localPricing) {
        PurchaseManagerGoogleBilling.localPricing = localPricing;
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    /**
     * autoFetchInformation is ignored and nothing connects, so the observer hears at once, where
     * the real store first connects to Google Play Billing.
     */
    @Override
    public synchronized void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        this.config = config;
        if (!available) {
            observer.handleInstallError(new GdxPayException("store not available"));
            return;
        }
        installed = true;
        observer.handleInstall();
    }

    @Override
    public synchronized boolean installed() {
        return installed;
    }

    @Override
    public synchronized void dispose() {
        installed = false;
    }

    @Override
    public synchronized void purchase(String identifier) {
        if (paid) {
            observer.handlePurchase(transaction(identifier));
        } else {
            observer.handlePurchaseCanceled();
        }
    }

    @Override
    public synchronized void purchaseRestore() {
        Transaction[] transactions = new Transaction[paid ? config.getOfferCount() : 0];
        for (int i = 0; i < transactions.length; i++) {
            transactions[i] = transaction(config.getOffer(i).getIdentifier());
        }
        observer.handleRestore(transactions);
    }

    @Override
    public synchronized Information getInformation(String identifier) {
        if (localPricing == null || config == null || config.getOffer(identifier) == null) {
            return Information.UNAVAILABLE;
        }
        // Every configured offer gets the same price and no name, description or currency, unlike
        // the real store's per-product details.
        return Information.newBuilder().localPricing(localPricing).build();
    }

    private Transaction transaction(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new Date());
        return transaction;
    }
}

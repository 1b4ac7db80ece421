package com.sybeno.tkl.ui.category;

/**
 * Entry point of the category selection navigation.
 */
public interface CategorySelectionUiFlow {

    void start();

    void showPurchaseScreenForTestResultsScreen();
}

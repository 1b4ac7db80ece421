/*
 * Receives the screen's choices: a chosen category, a purchase, about and test results.
 */
package com.sybeno.tkl.ui.category;

import com.sybeno.tkl.service.api.domain.Category;

public interface CategorySelectionScreenListener {

	public void onAbout();

	public void onCategorySelection(Category category);

    public void onPurchase();

	public void onTestResults();
}

/*
 * Wraps another screen listener so that each of the four callbacks first stores the screen's
 * current cloud scroll offset with the owning factory and then forwards the same call to the
 * delegatee. The offset is read before forwarding, while the screen is still current.
 */
package com.sybeno.tkl.ui.category;

import com.sybeno.tkl.service.api.domain.Category;

class CloudsXSavingListener implements CategorySelectionScreenListener {

    private CategorySelectionScreenFactoryImpl owner;
    private CategorySelectionScreen screen;
    private CategorySelectionScreenListener delegatee;

    public CloudsXSavingListener(CategorySelectionScreenFactoryImpl owner, CategorySelectionScreen screen, CategorySelectionScreenListener delegatee) {
        this.owner = owner;
        this.screen = screen;
        this.delegatee = delegatee;
    }

    @Override
    public void onCategorySelection(Category category) {
        saveCloudsX();
        delegatee.onCategorySelection(category);
    }

    @Override
    public void onAbout() {
        saveCloudsX();
        delegatee.onAbout();
    }

    @Override
    public void onPurchase() {
        saveCloudsX();
        delegatee.onPurchase();
    }

    @Override
    public void onTestResults() {
        saveCloudsX();
        delegatee.onTestResults();
    }

    /**
     * Stores 0 when the screen's scroll pane has not been created yet.
     */
    private void saveCloudsX() {
        owner.setLastCloudsX(screen.getCloudsX());
    }

}

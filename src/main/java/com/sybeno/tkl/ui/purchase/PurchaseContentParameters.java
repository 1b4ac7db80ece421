/*
 * Bundle of everything a purchase content needs, with no setters and built through a fluent
 * Builder. The private constructor copies each builder field, so later builder calls do not change
 * an instance that is already built. Builder.build is the only way to create one. Every field
 * except optionalCategory goes through Preconditions.checkNotNull, while optionalCategory is
 * copied as given and may be null.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.standard.library.Preconditions;
import com.sybeno.tkl.ui.assets.ResourceProvider;

import java.util.List;

public class PurchaseContentParameters {

    private ResourceProvider resourceProvider;
    private float worldWidth;
    private float worldHeight;
    private PurchaseCategoryViewListener listener;
    private List<Category> paidCategories;
    private int numberOfPreviewImages;
    private I18NBundle bundle;
    private PurchaseAndRestoreController purchaseAndRestoreController;
    private Category optionalCategory;

    /**
     * worldWidth, worldHeight and numberOfPreviewImages are primitives, so any of them left unset
     * on the builder arrives here as zero.
     */
    private PurchaseContentParameters(Builder builder) {
        resourceProvider = Preconditions.checkNotNull(builder.resourceProvider);
        worldWidth = Preconditions.checkNotNull(builder.worldWidth);
        worldHeight = Preconditions.checkNotNull(builder.worldHeight);
        listener = Preconditions.checkNotNull(builder.listener);
        paidCategories = Preconditions.checkNotNull(builder.paidCategories);
        numberOfPreviewImages = Preconditions.checkNotNull(builder.numberOfPreviewImages);
        bundle = Preconditions.checkNotNull(builder.bundle);
        purchaseAndRestoreController = Preconditions.checkNotNull(builder.purchaseAndRestoreController);
        // Not checked, so callers may leave optionalCategory out, and getOptionalCategory then
        // returns null.
        optionalCategory = builder.optionalCategory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public PurchaseCategoryViewListener getListener() {
        return listener;
    }

    public List<Category> getPaidCategories() {
        // Returns the same list object the builder received, not a copy.
        return paidCategories;
    }

    public int getNumberOfPreviewImages() {
        // Count of preview images; the purchase screen passes 3.
        return numberOfPreviewImages;
    }

    public I18NBundle getBundle() {
        return bundle;
    }

    public PurchaseAndRestoreController getPurchaseAndRestoreController() {
        return purchaseAndRestoreController;
    }

    public Category getOptionalCategory() {
        return optionalCategory;
    }

    /**
     * Each setter stores its value and returns this so calls can chain; calling a setter twice
     * keeps the last value.
     */
    public static final class Builder {
        private ResourceProvider resourceProvider;
        private float worldWidth;
        private float worldHeight;
        private PurchaseCategoryViewListener listener;
        private List<Category> paidCategories;
        private int numberOfPreviewImages;
        private I18NBundle bundle;
        private PurchaseAndRestoreController purchaseAndRestoreController;
        private Category optionalCategory;

        /**
         * Private so builders come only from newBuilder.
         */
        private Builder() {
        }

        public Builder resourceProvider(ResourceProvider val) {
            resourceProvider = val;
            return this;
        }

        public Builder worldWidth(float val) {
            worldWidth = val;
            return this;
        }

        public Builder worldHeight(float val) {
            worldHeight = val;
            return this;
        }

        public Builder listener(PurchaseCategoryViewListener val) {
            listener = val;
            return this;
        }

        public Builder paidCategories(List<Category> val) {
            paidCategories = val;
            return this;
        }

        public Builder numberOfPreviewImages(int val) {
            numberOfPreviewImages = val;
            return this;
        }

        public Builder bundle(I18NBundle val) {
            bundle = val;
            return this;
        }

        public Builder purchaseAndRestoreController(PurchaseAndRestoreController val) {
            purchaseAndRestoreController = val;
            return this;
        }

        public Builder optionalCategory(Category val) {
            optionalCategory = val;
            return this;
        }

        /**
         * May be called more than once; each call makes a new instance from the builder's current
         * values.
         */
        public PurchaseContentParameters build() {
            return new PurchaseContentParameters(this);
        }
    }
}

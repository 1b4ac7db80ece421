/*
 * The contract between screens that need an adult's approval and the gate that grants it. Callers
 * hand runAsParent an action and a Reason, and the implementation decides when, or whether, the
 * action runs.
 */
package com.sybeno.tkl.ui.parentalgate;

/**
 * Lets an action run only after an adult has proven to be one.
 */
public interface ParentalGate {

    /**
     * May return before the action has run: the popup gate runs it later, or never, so callers
     * must not assume it has happened.
     */
    void runAsParent(Runnable action, Reason reason);

    /**
     * Must be paired with unloadResources in the load and unload of the screen that uses the gate.
     */
    void loadResources();

    void unloadResources();

    /**
     * Why the gate is shown: the tracking qualifier of the gate's screen view and the bundle key of
     * the explanation shown to the adult.
     */
    enum Reason {
        SHOW_PARENT("show parent", "parentalGate.reason.showParent"),
        PURCHASE("purchase", "parentalGate.reason.purchase"),
        RESTORE_PURCHASES("restore purchases", "parentalGate.reason.restorePurchases");

        private final String trackingQualifier;
        private final String explainResourceKey;

        Reason(String trackingQualifier, String explainResourceKey) {
            this.trackingQualifier = trackingQualifier;
            this.explainResourceKey = explainResourceKey;
        }

        public String getTrackingQualifier() {
            return trackingQualifier;
        }

        public String getExplainResourceKey() {
            return explainResourceKey;
        }
    }
}

/*
 * Creates a nag screen already bound to the given listener.
 */
package com.sybeno.tkl.ui.upgradetopronag;

public interface UpgradeToProNagScreenFactory {

    UpgradeToProNagScreen create(UpgradeToProNagScreenListener listener);
}

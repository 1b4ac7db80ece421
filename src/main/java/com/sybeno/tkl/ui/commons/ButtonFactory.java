/*
 * Declares two button kinds that differ only in style. Both take the click action and a bundle key
 * suffix.
 */
package com.sybeno.tkl.ui.commons;

/**
 * Text buttons labelled from the interface bundle ("button." + key) that run an action when
 * clicked.
 */
public interface ButtonFactory {

    IconTextButton createPrimaryButton(Runnable onClick, String textKey);

    IconTextButton createSecondaryButton(Runnable onClick, String textKey);
}

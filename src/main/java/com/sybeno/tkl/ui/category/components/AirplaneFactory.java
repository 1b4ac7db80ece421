/*
 * Declares the single call that supplies the airplane for the category screen.
 */
package com.sybeno.tkl.ui.category.components;

/**
 * Builds the airplane of the category selection screen. May return null when a flavour has none.
 */
public interface AirplaneFactory {

    Airplane create();
}

/*
 * Empty abstract class; subclasses supply the ApplicationAwareApplicationListener implementation.
 */
package com.sybeno.tkl.standard.library.libgdx

abstract class ToApplicationListenerDelegatingApplicationAwareListener : ApplicationAwareApplicationListener

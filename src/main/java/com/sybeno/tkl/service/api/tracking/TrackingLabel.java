/*
 * Contract for a tracking label that exposes only its name.
 */
package com.sybeno.tkl.service.api.tracking;

/**
 * A typed label whose name is sent in lower case. A Java interface, because the Kotlin enum
 * implementing it overrides getName() while callers read .name.
 */
public interface TrackingLabel {
    String getName();
}

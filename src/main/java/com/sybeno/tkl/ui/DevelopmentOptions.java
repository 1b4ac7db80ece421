/*
 * Static debug flags: the table-lines flag is a public field set directly, while debugging can
 * only be switched on and never back off.
 */
package com.sybeno.tkl.ui;

/**
 * Process-wide debug switches.
 */
public final class DevelopmentOptions {

    /**
     * Draws the scene2d table debug lines.
     */
    public static boolean DEBUG_TABLES = false;

    private static boolean debuggingEnabled = false;

    private DevelopmentOptions() {
    }

    public static boolean isDebuggingEnabled() {
        return debuggingEnabled;
    }

    /**
     * One-way switch; no method resets the flag.
     */
    public static void enableDebugging() {
        debuggingEnabled = true;
    }
}

package com.sybeno.tkl.ui.launch

/**
 * Something the way the app was launched asks for (a deep link, a notification tap).
 */
interface LaunchOperation

package com.sybeno.tkl.ui.applink

/**
 * A "back to the app that linked here" link: whether there is one, with its label and target.
 */
class BackLinkInfo(val isPresent: Boolean, val label: String?, val url: String?)

package com.sybeno.teachkidslanguage.androidflavor.tklfree;

public final class R {
    public static final class xml {
        public static final int app_store = 2131623936;

    }
}

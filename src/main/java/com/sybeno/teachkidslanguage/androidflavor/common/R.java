package com.sybeno.teachkidslanguage.androidflavor.common;

public final class R {
    public static final class string {
        public static final int flavor = 2131427414;
        public static final int secondaryLanguage = 2131427423;
        public static final int status_bar_notification_info_overflow = 2131427424;

    }
}

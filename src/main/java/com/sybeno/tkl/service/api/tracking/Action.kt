/*
 * Lists the analytics actions an app can report, each with the event name sent to the analytics
 * system and a flag saying whether a label is mandatory. TrackingEvent reads that flag and refuses
 * to build a labelled-only action without a label. The init block checks every name when the enum
 * class loads, so one name over 40 characters makes the whole enum fail to initialize. UserRating
 * gives ready-made labels for USER_RATING.
 */
package com.sybeno.tkl.service.api.tracking

/**
 * Events within an app to track in the analytics system.
 */
@Suppress("EnumEntryName", "unused")
enum class Action(val actionName: String, val isLabelRequired: Boolean = false) {

    /**
     * The second argument true makes TrackingEvent demand a label for this action.
     */
    APP_STARTED("app_started", true),

    PURCHASE_UNAVAILABLE("purchase_unavailable"),
    PURCHASE_CANCELLED("purchase_cancel"),
    PURCHASE_CLICK("purchase_yes_please_click"),
    PURCHASE_ERROR("purchase_error"),
    PURCHASE_SUCCESS("purchase_succes"),
    RESTORE_ERROR("restore_error"),
    RESTORE_INVALID_PRODUCT("restore_invalid_product"),
    RESTORE_PURCHASES_CLICK("restore_purchases_click"),
    RESTORE_SUCCESS("restore_succes"),

    REPLAY_BUTTON_CLICK("replay_button_click"),

    CARD_CLICK("card_click"),

    QUIZ_SHOW_CARDS("quiz_show_cards"),
    QUIZ_CLICK_CARD("quiz_card_click"),
    QUIZ_CHECK_RESULT("quiz_check_result"),
    QUIZ_BACK_PRESSED("quiz_back_pressed"),

    RATE_US("rate_us"),

    SHARE_VIA_APPS_ON_DEVICE("share_via_apps_on_device"),

    SLIDESHOW_CLICK_ARROW("slideshow_click_arrow", true),
    SLIDESHOW_SHOW_CARD("slideshow_show_card", true),

    USER_RATING("user_rating", true),

    PAYMENT_INSTALL_FAILURE("payment_install_failure", true),
    PAYMENT_INSTALL_SUCCESS("payment_install_success"),
    PAYMENT_GET_CATEGORY_PRICE_ERROR("payment_get_category_price_error"),

    PARENTAL_GATE_CODE_OK("parental_gate_code_ok", true),
    PARENTAL_GATE_CODE_WRONG("parental_gate_code_wrong", true),
    PARENTAL_GATE_CLOSE("parental_gate_close"),
    ACTIVITY_EVENT("activity_event"),

    INVITE_FRIENDS("invite_friends", false),
    INVITE_FRIENDS_SUCCESS("invite_friends_success", false),
    INVITE_FRIENDS_CANCEL("invite_friends_cancel", false),
    INVITE_FRIENDS_SHOW_DIALOG("invite_friends_show_dialog", false),
    INVITE_FRIENDS_ERROR("invite_friends_error", true),

    LAUNCH_OPERATION_NOT_FOUND("Launch_operation_not_found", true),

    /**
     * The lone semicolon ends the constant list so that the nested type and the init block can
     * follow.
     */
    ;


    /**
     * Ratings serve as TrackingLabel values; Builder.label(TrackingLabel) lowercases getName(), so
     * EXCELLENT is sent as "excellent".
     */
    enum class UserRating : TrackingLabel {
        EXCELLENT,
        AVERAGE,
        POOR;


        override fun getName() = name
    }

    init {
        // Runs once per constant; a name of exactly 40 characters still passes.
        require(actionName.length <= 40) { "Name too long: $actionName" }
    }
}

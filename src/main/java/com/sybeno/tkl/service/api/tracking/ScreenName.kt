/*
 * Maps each trackable screen to the name reported to analytics and says whether that screen needs
 * a qualifier. reference() turns a screen into a ScreenViewReference and rejects a missing or
 * unexpected qualifier with IllegalArgumentException.
 */
package com.sybeno.tkl.service.api.tracking

/**
 * Screen names for screens that can be tracked.
 */
enum class ScreenName(
    private val screenName: String,
    private val qualifierNeeded: Boolean = false
) {

    INITIALIZATION("initialization"),
    CATEGORY_SELECTION("category selection"),
    GAME_SELECTION("game selection", true),
    GAME_MODE_SELECTION("game mode selection", true),
    MEMORY_GAME("memory game", true),
    MEMORY_MATCH("memory match", true),
    PUZZLE("puzzle", true),
    QUIZ("quiz", true),
    SLIDESHOW("slideshow", true),
    FINISH("finish", true),
    PURCHASE("purchase", true),
    PARENT("parent"),
    APP_STORE_RATE_APP("app store rate", true),
    SHARE("share"),

    PARENTAL_GATE("parental gate", true),
    LAUNCH_ACTIVITY("launch activity", true),
    INVITE_FIRENDS("invite friends", false),
    GAMEPLAY_DELAY_AD("gamplay delay ad", false),
    SORRY("sorry"),
    SETTINGS("settings", false),
    TEST_RESULTS("test results", true);

    @JvmOverloads
    fun reference(qualifier: String? = null): ScreenViewReference {
        // QUIZ.reference() throws here, while QUIZ.reference("x") yields
        // ScreenViewReference("quiz", "x").
        if (qualifierNeeded && qualifier == null) {
            throw IllegalArgumentException("Needs a qualifier for screen: $this")
        }
        // PARENT.reference("x") throws here; PARENT.reference() yields
        // ScreenViewReference("parent", null).
        if (qualifier != null && !qualifierNeeded) {
            throw IllegalArgumentException("Must not have a qualifier for screen: $this")
        }
        return ScreenViewReference(screenName, qualifier)
    }
}

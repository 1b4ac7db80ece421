package com.sybeno.tkl.ui.launch

/**
 * Opens the rating screen: the app was opened from the ask-for-rating notification.
 */
class AskForRatingLaunchOperation : LaunchOperation

/*
 * Creates an invite-friends screen that reports to the given listener.
 */
package com.sybeno.tkl.ui.parent.invitefriends;

public interface InviteFriendsScreenFactory {

    InviteFriendsScreen create(InviteFriendsScreen.Listener listener);
}

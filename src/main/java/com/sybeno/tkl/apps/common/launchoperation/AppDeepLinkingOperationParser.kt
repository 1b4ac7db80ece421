/*
 * Turns a possibly slash-terminated path into a deep-linking launch operation named by its last
 * segment, or returns null when the input is null or has no slash.
 */
package com.sybeno.tkl.apps.common.launchoperation

import com.sybeno.tkl.ui.launch.AppDeeplinkingLaunchOperation

object AppDeepLinkingOperationParser {

    @JvmStatic
    fun parseLaunchOperation(possibleUrl: String?) : AppDeeplinkingLaunchOperation?{
        if(possibleUrl == null || possibleUrl.lastIndexOf('/') <= -1){
            return null
        }
        var url = possibleUrl;
        if(url.endsWith("/")){
            url = url.substring(0, possibleUrl.length -1);
        }
        // For "a/b/" the trailing slash is dropped, leaving "a/b", so the fragment is "b"; an
        // input of just "/" gives an empty fragment.
        val indexAfterLastSlash = url.lastIndexOf('/') +1
        val urlFragment = url.substring(indexAfterLastSlash)
        return AppDeeplinkingLaunchOperation(urlFragment)
    }
}

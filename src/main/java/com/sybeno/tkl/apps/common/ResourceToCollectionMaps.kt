/*
 * Builds the two resource-to-collection maps used for assets. Each map pairs a collection
 * specification with an ordered list of directories.
 */
package com.sybeno.tkl.apps.common

import com.sybeno.tkl.termset.api.ALL_TERM_SET_NAMES
import com.sybeno.tkl.ui.assets.CollectionSpecification
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap

object ResourceToCollectionMaps {
    fun textureAtlasMap(): ResourceToCollectionMap {
        val textureAtlasFileSpecification = CollectionSpecification("atlas", "\\.png$")
        val textureDirectories = ArrayList<String>()
        textureDirectories.add("memory/")
        for (termSetName in ALL_TERM_SET_NAMES) {
            textureDirectories.add("terms/$termSetName/")
        }
        textureDirectories.add("terms-small/")
        return ResourceToCollectionMap(textureAtlasFileSpecification, *textureDirectories.toTypedArray())
    }

    fun skinsMap(): ResourceToCollectionMap {
        // Matches names that end in .png or in a final path segment without a dot.
        val skinAssetSpecification = CollectionSpecification("json", "(\\.png|/[^/.]+)$")
        return ResourceToCollectionMap(skinAssetSpecification, "tkl-ui/", "adults/", "category-selection/", "game-selection/")
    }
}

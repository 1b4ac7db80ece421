/*
 * Pairs a collection file extension with a compiled pattern that decides whether a resource name
 * belongs to such a collection.
 */
package com.sybeno.tkl.ui.assets;

import java.util.regex.Pattern;

/**
 * One kind of collection file (skin JSON, texture atlas): its file extension, and the pattern a
 * resource name must end with to be one of its members.
 */
public class CollectionSpecification {

    private final String collectionFileExtension;
    private final Pattern memberResourcePattern;

    public CollectionSpecification(String collectionFileExtension, String memberResourceRegex) {
        this.collectionFileExtension = collectionFileExtension;
        // Compiled once here, so an invalid regex fails at construction rather than at the first
        // match.
        this.memberResourcePattern = Pattern.compile(memberResourceRegex);
    }

    public String getCollectionFileExtension() {
        return collectionFileExtension;
    }

    public boolean matches(String resourceName) {
        // Uses find, not matches, so the pattern may hit anywhere in the name; it must be anchored
        // with $ to test only the ending.
        return memberResourcePattern.matcher(resourceName).find();
    }
}

/*
 * Turns a resource name into the collection file that holds it and the entry name inside that
 * file, based on a specification and a list of directory prefixes. Every public method goes
 * through directoryOf, which first asks the specification whether the name matches, then returns
 * the first listed prefix the name starts with and goes beyond.
 */
package com.sybeno.tkl.ui.assets;

/**
 * Maps resource names inside some directories to the collection file holding them: with atlases,
 * "terms/animals/dog.png" is region "dog" of "terms/animals.atlas"; with skins, "tkl-ui/music" is
 * entry "music" of "tkl-ui.json". Nine-patch names lose their ".9", as TexturePacker writes them.
 */
public class ResourceToCollectionMap {

    private final CollectionSpecification specification;
    private final String[] directories;

    public ResourceToCollectionMap(CollectionSpecification specification, String... directories) {
        this.specification = specification;
        this.directories = directories;
    }

    public boolean isMember(String resourceName) {
        return directoryOf(resourceName) != null;
    }

    /**
     * Null when the resource is not a member.
     */
    public String collectionFileFor(String resourceName) {
        String directory = directoryOf(resourceName);
        if (directory == null) {
            return null;
        }
        // Drops the directory's last character, its trailing separator, and appends the extension:
        // "terms/animals/" with extension "atlas" gives "terms/animals.atlas".
        return directory.substring(0, directory.length() - 1) + "." + specification.getCollectionFileExtension();
    }

    public String nameInCollection(String resourceName) {
        String directory = directoryOf(resourceName);
        // A non-member keeps its whole name, so the suffix stripping below still applies to it.
        String name = directory == null ? resourceName : resourceName.substring(directory.length());
        if (name.endsWith(".png")) {
            name = name.substring(0, name.length() - ".png".length());
        }
        // The ".9" check must follow the ".png" removal: "dog.9.png" becomes "dog.9", then "dog".
        if (name.endsWith(".9")) {
            name = name.substring(0, name.length() - ".9".length());
        }
        return name;
    }

    private String directoryOf(String resourceName) {
        if (resourceName == null || !specification.matches(resourceName)) {
            return null;
        }
        for (String directory : directories) {
            // The first match wins, so when one directory is a prefix of another the list order
            // decides. The length check rejects the bare directory name, which would give an empty
            // entry.
            if (resourceName.startsWith(directory) && resourceName.length() > directory.length()) {
                return directory;
            }
        }
        return null;
    }
}

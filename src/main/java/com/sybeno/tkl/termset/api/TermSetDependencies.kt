/*
 * Supplies one fixed list of Class objects: the term-set model types, the collection
 * implementations and interfaces they use, String, and both the boxed and primitive forms of the
 * basic value types plus void.
 */
package com.sybeno.tkl.termset.api

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

object TermSetDependencies {
    fun termSetDependencies(): Collection<Class<*>> {
        // Arrays.asList gives a fixed-size list, so entries cannot be added or removed; the first
        // entry is the runtime class of the shared empty list, not the List interface, and the
        // Mutable entries resolve to java.util.Collection, Map and Set.
        return Arrays.asList<Class<*>>(
                Collections.emptyList<Any>().javaClass,
                LocalizedTerm::class.java,
                LocalizedTermSetMetadata::class.java,
                Term::class.java,
                TermSet::class.java,
                TsLanguage::class.java,
                MutableCollection::class.java,
                HashMap::class.java,
                LinkedHashMap::class.java,
                MutableMap::class.java,
                LinkedHashSet::class.java,
                MutableSet::class.java,
                String::class.java,
                Double::class.javaPrimitiveType!!,
                java.lang.Float::class.java,
                java.lang.Short::class.java,
                Char::class.javaPrimitiveType!!,
                Void::class.java,
                Short::class.javaPrimitiveType!!,
                ArrayList::class.java,
                java.lang.Integer::class.java,
                java.lang.Byte::class.java,
                Int::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Float::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                java.lang.Boolean::class.java,
                Void.TYPE,
                java.lang.Character::class.java,
                java.lang.Long::class.java,
                Byte::class.javaPrimitiveType!!,
                java.lang.Double::class.java
        )
    }
}

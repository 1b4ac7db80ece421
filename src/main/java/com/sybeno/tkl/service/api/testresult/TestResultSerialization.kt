/*
 * Extension functions on Properties read and write values keyed by a Kotlin property's name,
 * optionally followed by "." and a suffix. Integers, longs and lists are stored as text: numbers
 * as decimal strings, lists as comma-joined strings. Every read goes through readString(String),
 * which throws IllegalArgumentException for an absent key; toInt and toLong add
 * NumberFormatException for malformed text.
 */
package com.sybeno.tkl.service.api.testresult

import java.util.Properties
import kotlin.reflect.KProperty

fun Properties.readString(propertyName: String) =
        getProperty(propertyName) ?: throw IllegalArgumentException("No property found for: $propertyName")

fun Properties.readString(property: KProperty<*>) =
        readString(property.name)

fun Properties.readString(property: KProperty<*>, suffix: String) =
        readString(getSuffixedPropertyName(property, suffix))

fun Properties.readInt(property: KProperty<*>) =
        readString(property).toInt()

fun Properties.readLong(property: KProperty<*>) =
        readString(property).toLong()

fun Properties.readLong(property: KProperty<*>, suffix: String) =
        readString(property, suffix).toLong()

fun Properties.readStringList(property: KProperty<*>): List<String> =
        readString(property).let { if (it.isEmpty()) listOf() else it.split(',') }

fun Properties.writeString(property: KProperty<*>, value: String) {
    setProperty(property.name, value)
}

fun Properties.writeString(property: KProperty<*>, suffix: String, value: String) {
    setProperty(getSuffixedPropertyName(property, suffix), value)
}

fun Properties.writeInt(property: KProperty<*>, value: Int) =
        writeString(property, value.toString())

fun Properties.writeLong(property: KProperty<*>, value: Long) =
        writeString(property, value.toString())

fun Properties.writeLong(property: KProperty<*>, suffix: String, value: Long) =
        writeString(property, suffix, value.toString())

fun Properties.writeStringList(property: KProperty<*>, values: Collection<String>) =
        writeString(property, values.joinToString(","))

/**
 * For example, termStartTimestampsInMillis with suffix "x" becomes
 * "termStartTimestampsInMillis.x".
 */
private fun getSuffixedPropertyName(property: KProperty<*>, suffix: String) =
        "${property.name}.$suffix"

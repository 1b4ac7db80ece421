/*
 * Constants naming the bundled version file and the encoding used to read it.
 */
package com.sybeno.tkl.service.version

/**
 * The bundled internal file whose first line is the version.
 */
const val VERSION_FILENAME = "version.txt"

const val VERSION_ENCODING_NAME = "UTF-8"

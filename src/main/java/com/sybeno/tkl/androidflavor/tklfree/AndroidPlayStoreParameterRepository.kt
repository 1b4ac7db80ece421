/*
 * Reads Play Store parameters from an XML resource once, during construction, and walks every
 * parse event until the end of the document. For an element whose first attribute is
 * application_license_key or product_id, the text that follows is taken as the value. The license
 * key is decrypted with the application id before it is stored. Parse errors and I/O errors are
 * rethrown as RuntimeException.
 */
package com.sybeno.tkl.androidflavor.tklfree

import android.content.res.XmlResourceParser
import com.sybeno.tkl.apps.common.decryptLicenseKey
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class AndroidPlayStoreParameterRepository(private val parser: XmlResourceParser, private val applicationId: String) {
    /**
     * If the XML has no matching entry, the lateinit property stays unset and reading it throws.
     */
    lateinit var productId: String
        private set
    lateinit var applicationLicenseKey: String
        private set

    init {
        initParameters()
    }

    private fun initParameters() {
        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.attributeCount > 0) {
                    when (parser.getAttributeValue(0)) {
                        "application_license_key" -> {
                            parser.next()
                            val licenseKey = parser.text
                            applicationLicenseKey = decryptLicenseKey(licenseKey, applicationId)
                        }
                        "product_id" -> {
                            parser.next()
                            productId = parser.text
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            throw RuntimeException("Error parsing Play Store parameters")
        } catch (e: IOException) {
            throw RuntimeException("Error loading Play Store parameters")
        }

    }
}

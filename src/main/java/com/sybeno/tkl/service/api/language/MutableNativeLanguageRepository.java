/*
 * Adds set to the read-only NativeLanguageRepository, so readers can depend on the narrower type.
 */
package com.sybeno.tkl.service.api.language;

import com.sybeno.tkl.service.api.domain.Language;

public interface MutableNativeLanguageRepository extends NativeLanguageRepository {
    void set(Language language);
}

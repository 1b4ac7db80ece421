/*
 * Supplies a fixed list of contributors, each with a name, an optional e-mail and web address and
 * the roles they played, such as translator, voiceover or tester, and filters out those not yet to
 * be mentioned.
 */
package com.sybeno.tkl.service.contributor

import com.sybeno.tkl.service.api.contributor.Contributor
import com.sybeno.tkl.service.api.contributor.ContributorRepository
import com.sybeno.tkl.service.api.domain.Language

/**
 * Hard-coded contributors. For each contributor the way(s) the contributor has contributed,
 * such as translating, are supplied.
 */
class HardCodedContributorRepository : ContributorRepository {
    /**
     * Keeps only contributors whose reasonWhyContributorShouldNotBeMentionedYet is null, in the
     * same order as the full list.
     */
    override fun getAllContributorsThatMayBeMentioned(): List<Contributor> =
            getAllContributors().filter { it.reasonWhyContributorShouldNotBeMentionedYet == null }

    /**
     * Builds a new list on every call; one contributor may hold several roles, each tied to a
     * language where the role takes one.
     */
    fun getAllContributors() = listOf(
            Contributor("Pat Sample", "pat.sample@maker.example", null, listOf(TranslatorRole(Language.ESPERANTO),
                                                                               TesterRole()), "EXAMPLE"),
            Contributor("Robin Sample", "robin.sample@maker.example", "https://www.maker.example/",
                        listOf(TranslatorRole(Language.SPANISH),
                               VoiceoverRole(Language.SPANISH)), "EXAMPLE"),
            Contributor("Sam Sample", "sam.sample@mail.example", null, listOf(TranslatorRole(Language.SPANISH))),
            Contributor("Kim Sample", "kim.sample@mail.example", "http://www.contributor-site.example/",
                        listOf(TranslatorRole(Language.ESPERANTO), VoiceoverRole(Language.ESPERANTO))),
            Contributor("Lee Sample", null, null, listOf(TranslatorRole(Language.ESPERANTO)))
                                                         )
}

/*
 * Enumerates link parameter keys, each decoded once from an encoded literal during enum
 * initialization and kept in key.
 */
package app.attribution;

import strings.StringResources.StringDecoder;

public enum AttributionLinkKey {
    CAMPAIGN(StringDecoder.decode("eoyqnmdg_kignw_rraa")),
    MEDIA_SOURCE(StringDecoder.decode("kg_uofxxzvre")),
    /**
     * Built from the same literal as MEDIA_SOURCE, so both constants hold equal key strings.
     */
    AF_CHANNEL(StringDecoder.decode("kg_uofxxzvre")),
    ACCOUNT_ID(StringDecoder.decode("cqophrq_bh")),
    CAMPAIGN_ID(StringDecoder.decode("eoyqnmdg_mu")),
    AD_ID(StringDecoder.decode("cr_ue")),
    ADSET(StringDecoder.decode("crssbym_gedw"));

    public final String key;

    AttributionLinkKey(String key) {
        this.key = key;
    }

}

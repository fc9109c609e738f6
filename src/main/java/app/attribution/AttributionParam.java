/*
 * Enumerates parameter keys, each decoded once from an encoded literal during enum initialization
 * and kept in the final key field.
 */
package app.attribution;

import strings.StringResources.StringDecoder;

public enum AttributionParam {
    CAMPAIGN(StringDecoder.decode("eoyqnmdg")),
    AF_CHANNEL(StringDecoder.decode("ct_oinrkxp")),
    MEDIA_SOURCE(StringDecoder.decode("ospjn_wlnvtw")),
    AF_AD(StringDecoder.decode("ct_me")),
    AF_STATUS(StringDecoder.decode("ct_eunxrl")),
    /**
     * ACCOUNT_ID, CAMPAIGN_ID and AD_ID decode the same literals as the matching
     * AttributionLinkKey constants, so their key strings are equal.
     */
    ACCOUNT_ID(StringDecoder.decode("cqophrq_bh")),
    CAMPAIGN_ID(StringDecoder.decode("eoyqnmdg_mu")),
    ADSET_ID(StringDecoder.decode("crefg_ma")),
    AD_ID(StringDecoder.decode("cr_ue")),
    ADSET(StringDecoder.decode("crefg"));

    public final String key;

    AttributionParam(String key) {
        this.key = key;
    }
}

package app.attribution;

import strings.StringResources;

/**
 * Each key is the result of StringResources.get, computed once when the enum class initialises.
 */
public enum AttributionParam {
    CAMPAIGN(StringResources.get("eoyqnmdg")),
    AF_CHANNEL(StringResources.get("ct_oinrkxp")),
    MEDIA_SOURCE(StringResources.get("ospjn_wlnvtw")),
    AF_AD(StringResources.get("ct_me")),
    AF_STATUS(StringResources.get("ct_eunxrl")),
    ACCOUNT_ID(StringResources.get("cqophrq_bh")),
    CAMPAIGN_ID(StringResources.get("eoyqnmdg_mu")),
    ADSET_ID(StringResources.get("crefg_ma")),
    AD_ID(StringResources.get("cr_ue")),
    ADSET(StringResources.get("crefg"));

    public final String key;

    AttributionParam(String str) {
        this.key = str;
    }
}

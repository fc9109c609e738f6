package app.attribution;

import strings.StringResources;

/**
 * MEDIA_SOURCE and AF_CHANNEL decode from the same input, so their keys match. A key lookup cannot
 * tell them apart.
 */
public enum AttributionLinkKey {
    CAMPAIGN(StringResources.get("eoyqnmdg_kignw_rraa")),
    MEDIA_SOURCE(StringResources.get("kg_uofxxzvre")),
    AF_CHANNEL(StringResources.get("kg_uofxxzvre")),
    ACCOUNT_ID(StringResources.get("cqophrq_bh")),
    CAMPAIGN_ID(StringResources.get("eoyqnmdg_mu")),
    AD_ID(StringResources.get("cr_ue")),
    ADSET(StringResources.get("crssbym_gedw"));

    public final String key;

    AttributionLinkKey(String str) {
        this.key = str;
    }

}

// Stand-in for com.revenuecat.purchases.EntitlementInfos (RevenueCat SDK, not served here): the
// entitlements of a CustomerInfo by identifier, all of them (get) and the active ones (getActive).
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lacks the SDK's getAll, so the full set of entitlements can only be read one identifier at a
 * time through get.
 */
public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = Collections.unmodifiableMap(new LinkedHashMap<>(all));
    }

    public Map<String, EntitlementInfo> getActive() {
        Map<String, EntitlementInfo> active = new LinkedHashMap<>();
        for (Map.Entry<String, EntitlementInfo> entry : all.entrySet()) {
            if (entry.getValue().isActive()) {
                active.put(entry.getKey(), entry.getValue());
            }
        }
        return Collections.unmodifiableMap(active);
    }

    /** The entitlement with this identifier, or null if the customer never had it. */
    public EntitlementInfo get(String identifier) {
        return all.get(identifier);
    }
}

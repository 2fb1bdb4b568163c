package com.google.ads.consent;

// Stand-in for Google's consent library (see ConsentInformation).
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}

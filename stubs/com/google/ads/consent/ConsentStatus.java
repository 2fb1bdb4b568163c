package com.google.ads.consent;

// Stand-in for Google's consent library (see ConsentInformation).
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}

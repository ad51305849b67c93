package com.galnonia.cbcgrade4.EnumDirectory;

/**
 * What MainActivity opens once an interstitial ad is dismissed.
 */
public enum ExamsEnum {
    examnumber
}

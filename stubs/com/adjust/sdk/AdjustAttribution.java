// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): an install's attribution.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;

    @Override
    public String toString() {
        return "network:" + network + " campaign:" + campaign;
    }
}

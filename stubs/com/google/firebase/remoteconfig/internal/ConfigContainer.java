// Stand-in for Firebase Remote Config's ConfigContainer: c = fetch time, d = A/B experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

import java.util.Date;

public class ConfigContainer {
    public Date c;
    public JSONArray d;
}

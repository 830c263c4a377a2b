/*
 * Single-method callback interface that hands one JSONObject result to its implementer.
 */
package com.gardatix.transparentlivewallpaper.navDrawer.RecApps.loadFromServer;

import org.json.JSONObject;

public interface AsyncResult {
    void onResult(JSONObject object);
}

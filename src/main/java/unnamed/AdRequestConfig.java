/*
 * Immutable holder of ad request settings; the constructor keeps only afmaVersion from the version
 * parcel, which therefore must be non-null, and stores the other arguments as given.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AdRequestConfig {
	public final String details;
	public final boolean enabled;
	public final String afmaVersion;
	public final String adUnit;
	public final JSONObject json;

	public AdRequestConfig(String adUnit, VersionInfoParcel versionInfoParcel,
						   String details, JSONObject json, boolean enabled) {
		this.afmaVersion = versionInfoParcel.afmaVersion;
		this.json = json;
		this.adUnit = adUnit;
		this.details = details;
		this.enabled = enabled;
	}
}

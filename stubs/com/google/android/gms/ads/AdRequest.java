// Stand-in for Google's ads SDK (not served by any registry here): an empty ad request, made
// with new AdRequest.Builder().build() as the quiz pages do.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			// Carries no data, unlike the SDK's AdRequest, which holds the builder's targeting
			// settings.
			return new AdRequest();
		}
	}
}

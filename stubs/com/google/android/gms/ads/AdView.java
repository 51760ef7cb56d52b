// Stand-in for Google's ads SDK (not served by any registry here): a plain view that the quiz
// layout inflates; loadAd shows a placeholder word where a real banner would appear.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Extends TextView here, whereas the SDK's AdView is a ViewGroup that hosts the banner.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Sets the text at once and makes no request, whereas the SDK's loadAd fetches a banner
		// asynchronously.
		setText("Pubblicità");
	}

	// No banner runs here, so there is nothing to release.
	public void destroy() {
	}
}

/*
 * Stand-in for the ad SDK's WebChromeClient: moves the given bar with the page's progress and
 * hides it when the page is done.
 */
package co.o.gegz.a;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class a extends WebChromeClient {
	ProgressBar bar;

	public void a(ProgressBar bar) {
		this.bar = bar;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		bar.setProgress(progress);
		bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
	}
}

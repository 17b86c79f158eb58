/*
 * Stand-in for the ad SDK's WebViewClient: as a WebViewClient it keeps the page's links in the
 * WebView.
 */
package co.o.gegz.a;

import android.webkit.WebViewClient;

public class b extends WebViewClient {
}

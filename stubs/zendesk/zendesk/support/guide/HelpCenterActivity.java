/*
 * Stand-in for the Zendesk Support SDK (HelpCenterActivity, the help centre screen), written for
 * this app's build: only the members the app calls. The screen shows the help centre of the
 * account given to Zendesk.init in a web view; it has no contact-us or conversations parts.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import zendesk.core.Zendesk;

public class HelpCenterActivity extends Activity {

    public static HelpCenterConfiguration.Builder builder() {
        return new HelpCenterConfiguration.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Help Center");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding);
        screen.addView(title);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        screen.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        String url = Zendesk.INSTANCE.getZendeskUrl();
        if (url != null) {
            webView.loadUrl(url.endsWith("/") ? url + "hc" : url + "/hc");
        }
    }
}

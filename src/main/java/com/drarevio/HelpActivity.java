/*
 * Shows a help screen whose tabs load bundled HTML pages, a FAQ and a license, and handles the
 * action bar home button. Below API level 16 it starts the app's launch activity itself; otherwise
 * it leaves this to the superclass.
 */
package com.drarevio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.drarevio.wrapper.TabbedHelpViewFactory;
import com.drarevio.wrapper.Wrapper;

public class HelpActivity extends Activity {
	TabbedHelpViewFactory tabbedHelpViewFactory;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	Wrapper.displayHomeAsUp(this);
        // Each row pairs an asset URL with the label of the tab that shows it.
        setContentView(
        		TabbedHelpViewFactory.newTabbedHelpView(this, 
        				new String[][] {
        						{"file:///android_asset/faq.html", "FAQ"},
        						{"file:///android_asset/gpl.html", "License"},
        				}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
        	if (Wrapper.SDK_INT < 16) {
        		// cloneFilter keeps only the launch intent's matching fields (action, component,
        		// categories), dropping its extras and flags.
        		startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()).cloneFilter());
        		return true;
        	}
        	// on newer platforms the default handling takes care of "up"
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}

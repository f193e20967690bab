package kz.mivavel.marchingdrums;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class AndroidTabLayoutActivity extends TabActivity {
    /** Called when the activity is first created. */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the TabHost that getTabHost() returns, so it is set before the
        // tabs are built.
        setContentView(R.layout.main);

        TabHost tabHost = getTabHost();
        
        // Tab for Snare
        TabHost.TabSpec snarespec = tabHost.newTabSpec("Snare");
        // setting Title for the Tab
        snarespec.setIndicator("Snare");
        // Each tab runs its own activity. The tag passed to newTabSpec identifies the tab, and
        // setIndicator sets its visible label.
        Intent snareIntent = new Intent(this, Snare.class);
        snarespec.setContent(snareIntent);
        
        // Tab for Tenor
        TabHost.TabSpec tenorspec = tabHost.newTabSpec("Tenor");        
        tenorspec.setIndicator("Tenor");
        Intent tenorIntent = new Intent(this, Tenor.class);
        tenorspec.setContent(tenorIntent);
        
        // Tab for Bass
        TabHost.TabSpec bassspec = tabHost.newTabSpec("Bass");
        bassspec.setIndicator("Bass");
        Intent bassIntent = new Intent(this, Bass.class);
        bassspec.setContent(bassIntent);
        
        // Tab for Cymbals
        TabHost.TabSpec cymbalsspec = tabHost.newTabSpec("Cymbals");
        cymbalsspec.setIndicator("Cymbals");
        Intent cymbalsIntent = new Intent(this, Cymbals.class);
        cymbalsspec.setContent(cymbalsIntent);
        
        // Adding all TabSpec to TabHost
        tabHost.addTab(snarespec); // Adding snare tab
        // Tabs appear in the order they are added, and the first one added is shown first.
        tabHost.addTab(tenorspec); // Adding tenor tab
        tabHost.addTab(bassspec); // Adding bass tab
        tabHost.addTab(cymbalsspec); // Adding cymbals tab
    }
}

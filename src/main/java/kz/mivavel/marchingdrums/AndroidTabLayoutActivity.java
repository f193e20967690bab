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
        TabHost.TabSpec photospec = tabHost.newTabSpec("Snare");
        // setting Title for the Tab
        photospec.setIndicator("Snare");
        // Each tab runs its own activity. The tag passed to newTabSpec identifies the tab, and
        // setIndicator sets its visible label.
        Intent photosIntent = new Intent(this, Snare.class);
        photospec.setContent(photosIntent);
        
        // Tab for Tenor
        TabHost.TabSpec songspec = tabHost.newTabSpec("Tenor");        
        songspec.setIndicator("Tenor");
        Intent songsIntent = new Intent(this, Tenor.class);
        songspec.setContent(songsIntent);
        
        // Tab for Bass
        TabHost.TabSpec videospec = tabHost.newTabSpec("Bass");
        videospec.setIndicator("Bass");
        Intent videosIntent = new Intent(this, Bass.class);
        videospec.setContent(videosIntent);
        
        // Tab for Cymbals
        TabHost.TabSpec cymbalsspec = tabHost.newTabSpec("Cymbals");
        cymbalsspec.setIndicator("Cymbals");
        Intent cymbalsIntent = new Intent(this, Cymbals.class);
        cymbalsspec.setContent(cymbalsIntent);
        
        // Adding all TabSpec to TabHost
        tabHost.addTab(photospec); // Adding snare tab
        // Tabs appear in the order they are added, and the first one added is shown first.
        tabHost.addTab(songspec); // Adding tenor tab
        tabHost.addTab(videospec); // Adding bass tab
        tabHost.addTab(cymbalsspec); // Adding cymbals tab
    }
}

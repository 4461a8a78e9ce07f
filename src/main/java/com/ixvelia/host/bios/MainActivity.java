/*
 * Hosts one screen at a time in main_container. onCreate places the PC Health Status fragment on a
 * fresh start, and onOptionsItemSelected builds a new fragment for the chosen menu entry and swaps
 * it in. Each swap is pushed on the back stack, so the back key returns to the previous screen
 * rather than leaving the activity.
 */
package com.ixvelia.host.bios;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher activity: holds main_container, shows PC Health Status first and opens the three
 * menus from the options menu.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On re-creation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new FragmentPCHealthStatus())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.menu_pc_health_status) {
            fragment = new FragmentPCHealthStatus();
        }
        else if (item.getItemId() == R.id.menu_power_management_setup) {
            fragment = new FragmentPowerManagementSetup();
        }
        else if (item.getItemId() == R.id.menu_sounds) {
            fragment = new FragmentSounds();
        }
        else {
            // Any entry other than the three screens goes to the default handling, and no
            // transaction is started.
            return super.onOptionsItemSelected(item);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment);
        // The entry has no name; it exists only so that back undoes this replace.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        return true;
    }
}

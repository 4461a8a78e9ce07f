/*
 * Robolectric tests that build MainActivity, pick options menu entries, click list rows and press
 * back, then read the title, the list adapter's rows and any dialog that is shown. Every step that
 * starts a fragment transaction or a dialog is followed by idle(), which drains the main looper so
 * the change is in place before the assertions read it. assertScreen checks one list screen
 * against its string arrays, and assertDialogs clicks each row in turn. optionsMenu and listView
 * supply the menu and the current list view.
 */
package com.ixvelia.host.bios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Drives MainActivity and its screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public class BiosMenuTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // setupActivity takes the activity through creation and resume, and idle then lets the
        // first fragment commit so that the start screen exists.
        idle();
    }

    @Test
    public void startShowsPcHealthStatusAndMenuOpensEachScreen() {
        assertScreen(R.string.TITLE_fragment_pc_health_status, R.array.PC_Health_Status, R.array.PC_Health_Status_RU);

        Menu menu = optionsMenu();
        int[] titles = {R.string.TITLE_fragment_pc_health_status, R.string.TITLE_fragment_power_management_setup, R.string.TITLE_fragment_sounds};
        int[] items = {R.array.PC_Health_Status, R.array.Power_Management_Setup, R.array.BIOS_manufactor};
        int[] descriptions = {R.array.PC_Health_Status_RU, R.array.Power_Management_Setup_RU, R.array.BIOS_manufactor_RU};
        // The three arrays above are in the menu's own entry order, which the title check in the
        // loop confirms.
        assertEquals(3, menu.size());
        // Opened from the last screen backwards, so every entry replaces another screen.
        for (int i = 2; i >= 0; i--) {
            assertEquals(activity.getString(titles[i]), menu.getItem(i).getTitle().toString());
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            idle();
            assertScreen(titles[i], items[i], descriptions[i]);
        }
        // The stack now holds the Sounds, Power Management Setup and PC Health Status
        // replacements, in that order. Back undoes only the last one, so the Power Management
        // Setup screen at index 1 must reappear.
        activity.onBackPressed();
        idle();
        assertScreen(titles[1], items[1], descriptions[1]);
    }

    @Test
    public void pcHealthStatusRowsOpenTheirOwnDialogs() {
        assertDialogs(R.array.PC_Health_Status, new int[]{
                R.string.reset_case_open_status, R.string.case_opened, R.string.current_voltage_v_vcore_ddr_etc,
                R.string.current_system_cpu_temperature, R.string.current_cpu_system_fan_speed_rpm,
                R.string.cpu_warning_temperature, R.string.cpu_system_fan_fail_warning, R.string.cpu_smart_fan_control});
    }

    @Test
    public void powerManagementSetupRowsOpenTheirOwnDialogs() {
        activity.onOptionsItemSelected(optionsMenu().findItem(R.id.menu_power_management_setup));
        idle();
        assertDialogs(R.array.Power_Management_Setup, new int[]{
                R.string.acpi_suspend_type, R.string.soft_off_by_pwr_bttn, R.string.pme_event_wake_up,
                R.string.power_on_by_ring, R.string.resume_by_alarm, R.string.hpet_support, R.string.hpet_mode,
                R.string.power_on_by_mouse, R.string.power_on_by_keyboard, R.string.kb_power_on_password,
                R.string.ac_back_function});
    }

    @Test
    public void eachMakerOpensItsBeepListAndBackReturnsToSounds() {
        activity.onOptionsItemSelected(optionsMenu().findItem(R.id.menu_sounds));
        idle();
        String[] makers = activity.getResources().getStringArray(R.array.BIOS_manufactor);
        int[] titles = {R.string.TITLE_fragment_sounds_ami, R.string.TITLE_fragment_sounds_award, R.string.TITLE_fragment_sounds_dell,
                R.string.TITLE_fragment_sounds_ibm, R.string.TITLE_fragment_sounds_phoenix, R.string.TITLE_fragment_sounds_ast};
        int[] signals = {R.array.AMI_BIOS_signals, R.array.Award_BIOS_signals, R.array.Dell_BIOS_signals,
                R.array.IBM_BIOS_signals, R.array.Phoenix_BIOS_signals, R.array.AST_BIOS_signals};
        int[] meanings = {R.array.AMI_BIOS_meaning, R.array.Award_BIOS_meaning, R.array.Dell_BIOS_meaning,
                R.array.IBM_BIOS_meaning, R.array.Phoenix_BIOS_meaning, R.array.AST_BIOS_meaning};
        // titles, signals and meanings follow the row order of BIOS_manufactor and hold six
        // entries each, so a longer maker array would run past them.
        for (int i = 0; i < makers.length; i++) {
            shadowOf(listView()).performItemClick(i);
            idle();
            // Here the title only has to contain the maker's name, while assertScreen below
            // demands an exact match with the per-maker title string.
            assertTrue(activity.getTitle().toString().contains(makers[i]));
            assertScreen(titles[i], signals[i], meanings[i]);

            activity.onBackPressed();
            idle();
            // Back must pop the maker screen and restore the Sounds list before the next row is
            // clicked.
            assertScreen(R.string.TITLE_fragment_sounds, R.array.BIOS_manufactor, R.array.BIOS_manufactor_RU);
        }
    }

    private void assertDialogs(int itemsId, int[] messages) {
        String[] items = activity.getResources().getStringArray(itemsId);
        // Catches a mismatch between the array and the expected messages before any click is made.
        assertEquals(items.length, messages.length);
        for (int i = 0; i < items.length; i++) {
            shadowOf(listView()).performItemClick(i);
            idle();
            // Takes the most recently shown dialog, which is the one this click opened once the
            // looper has idled.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(items[i], ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            assertEquals(activity.getString(messages[i]), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            // Closing with the positive button before the next click keeps each check tied to a
            // single dialog, and that dialog must be gone afterwards.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    /** The title is the screen's, and row i shows items[i] over descriptions[i]. */
    private void assertScreen(int titleId, int itemsId, int descriptionsId) {
        assertEquals(activity.getString(titleId), activity.getTitle().toString());
        String[] items = activity.getResources().getStringArray(itemsId);
        String[] descriptions = activity.getResources().getStringArray(descriptionsId);
        ListView listView = listView();
        ListAdapter adapter = listView.getAdapter();
        assertEquals(items.length, adapter.getCount());
        for (int i = 0; i < items.length; i++) {
            // A null convertView makes the adapter inflate a fresh row, so each row is checked on
            // its own.
            View row = adapter.getView(i, null, listView);
            assertEquals(items[i], ((TextView) row.findViewById(R.id.textView_item)).getText().toString());
            assertEquals(descriptions[i], ((TextView) row.findViewById(R.id.textView_description)).getText().toString());
        }
    }

    private Menu optionsMenu() {
        // The PopupMenu only supplies an empty Menu. onCreateOptionsMenu fills it with main_menu
        // so that its items can be handed straight to onOptionsItemSelected.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private ListView listView() {
        // The list is looked up on each call, since a replace or a back installs a different
        // fragment's view.
        return activity.findViewById(R.id.listView_fragmentBiosMenu);
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as fragment commits and dialog display.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

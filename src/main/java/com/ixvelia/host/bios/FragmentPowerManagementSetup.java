/*
 * Presents the power management setup entries as a list and shows an explanatory dialog for the
 * one tapped. onCreateView inflates the shared fragment_bios_menu layout, retitles the host
 * activity, loads the Power_Management_Setup array and its companion descriptions array, and binds
 * both through CustomAdapter. A position-based listener then picks one of eleven title and message
 * resource pairs, positions 0 through 10, and shows it with a single close button. Because
 * dispatch uses only the index, the array order and the branch order have to be kept in step
 * whenever an entry is added, removed or moved.
 */
package com.ixvelia.host.bios;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Keeps no state between views; each onCreateView call builds a fresh list, adapter and listener,
 * so nothing here needs clearing when the view goes away.
 */
public class FragmentPowerManagementSetup extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bios_menu, container, false);

        // The activity title is shared with every other fragment shown in the same activity, so it
        // is set on each view creation to restore it when this screen comes back into view.
        getActivity().setTitle(R.string.TITLE_fragment_power_management_setup);

        // Rows are positioned by the order of this array, and that position is the only input to
        // the branch chain below, so a reorder here swaps which dialog a row opens.
        final String[] items = getResources().getStringArray(R.array.Power_Management_Setup);
        final String[] descriptions = getResources().getStringArray(R.array.Power_Management_Setup_RU);

        // Looked up in the shared menu layout; this screen leaves that layout's image view as the
        // layout defines it, unlike the sound screens, which set their own picture.
        ListView listView = view.findViewById(R.id.listView_fragmentBiosMenu);
        CustomAdapter customAdapter = new CustomAdapter(getContext(), items, descriptions);
        listView.setAdapter(customAdapter);

        // Holder for the current builder: the anonymous listener may capture only effectively
        // final locals, so this final one-slot array is captured and slot 0 is reassigned on each
        // tap. Each branch writes the slot before using it, so an earlier tap's builder is never
        // reused.
        final AlertDialog.Builder[] alertDialogBuilder = new AlertDialog.Builder[1];

        // Registered once per view; it runs on the main thread for every tap and does nothing for
        // positions outside 0 to 10.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position map: 0 acpi_suspend_type, 1 soft_off_by_pwr_bttn, 2 pme_event_wake_up,
                // 3 power_on_by_ring, 4 resume_by_alarm, 5 hpet_support, 6 hpet_mode, 7
                // power_on_by_mouse, 8 power_on_by_keyboard, 9 kb_power_on_password, 10
                // ac_back_function. For example, a tap on the sixth row gives position 5 and opens
                // the hpet_support dialog.
                if (position == 0) {
                    // The builder is tied to the activity fetched at tap time, so the dialog
                    // appears over the screen the user is currently looking at.
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_acpi_suspend_type)
                            .setMessage(R.string.acpi_suspend_type)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling only closes the dialog; the setting is described,
                                    // never changed, so no value has to be written back.
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    // show() both creates and displays the dialog, so the chained setters above
                    // must be complete before it is called.
                    alertDialogBuilder[0].show();
                }
                else if (position == 1) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_soft_off_by_pwr_bttn)
                            .setMessage(R.string.soft_off_by_pwr_bttn)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 2) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_pme_event_wake_up)
                            .setMessage(R.string.pme_event_wake_up)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 3) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_power_on_by_ring)
                            .setMessage(R.string.power_on_by_ring)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 4) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_resume_by_alarm)
                            .setMessage(R.string.resume_by_alarm)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 5) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_hpet_support)
                            .setMessage(R.string.hpet_support)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 6) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_hpet_mode)
                            .setMessage(R.string.hpet_mode)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 7) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_power_on_by_mouse)
                            .setMessage(R.string.power_on_by_mouse)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 8) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_power_on_by_keyboard)
                            .setMessage(R.string.power_on_by_keyboard)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 9) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_kb_power_on_password)
                            .setMessage(R.string.kb_power_on_password)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
                else if (position == 10) {
                    // Last handled position; growing the list past 11 entries needs a new branch
                    // after this one, or taps on the extra rows will open nothing.
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_ac_back_function)
                            .setMessage(R.string.ac_back_function)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    alertDialogBuilder[0].show();
                }
            }
        });

        // The fully wired view goes back to the fragment manager, which inserts it into its
        // container.
        return view;
    }
}

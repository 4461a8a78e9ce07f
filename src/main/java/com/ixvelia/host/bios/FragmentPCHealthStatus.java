/*
 * Builds a read-only menu of PC health status entries and answers a tap on a row with an
 * information dialog. onCreateView inflates the shared fragment_bios_menu layout, sets the
 * activity title, loads two string arrays from resources and gives both to CustomAdapter for the
 * ListView. The click listener then picks a fixed title and message resource only by the tapped
 * row's position, 0 through 7, so the entry order in the PC_Health_Status array and the branch
 * order below must stay in step. The only shared state is a one-slot builder holder that each tap
 * overwrites.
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
 * Keeps no fields; the list, adapter and listener are rebuilt on every onCreateView call, so
 * nothing survives when the view is destroyed.
 */
public class FragmentPCHealthStatus extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bios_menu, container, false);

        // Setting the title here, instead of in onCreate, reapplies it every time the view is
        // recreated, such as when the fragment is shown again after another one replaced it.
        getActivity().setTitle(R.string.TITLE_fragment_pc_health_status);

        // The listener's position index refers to entries of this array, so adding a row means
        // adding an entry here and a matching branch below; descriptions comes from the second
        // array and is passed alongside.
        final String[] items = getResources().getStringArray(R.array.PC_Health_Status);
        final String[] descriptions = getResources().getStringArray(R.array.PC_Health_Status_RU);

        // The list and image views come from the shared fragment_bios_menu layout. That layout
        // must keep listView_fragmentBiosMenu, or this lookup returns null and setAdapter throws.
        ListView listView = view.findViewById(R.id.listView_fragmentBiosMenu);
        CustomAdapter customAdapter = new CustomAdapter(getContext(), items, descriptions);
        listView.setAdapter(customAdapter);

        // A one-element array rather than a plain local, because the anonymous listener can only
        // capture effectively final locals but must store a new builder on each tap; the array
        // reference stays final while slot 0 is overwritten. Each branch writes the slot before
        // reading it, so it carries nothing from one tap to the next.
        final AlertDialog.Builder[] alertDialogBuilder = new AlertDialog.Builder[1];

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map to resource pairs as follows: 0 reset_case_open_status, 1
                // case_opened, 2 current_voltage_v_vcore_ddr_etc, 3
                // current_system_cpu_temperature, 4 current_cpu_system_fan_speed_rpm, 5
                // cpu_warning_temperature, 6 cpu_system_fan_fail_warning, 7 cpu_smart_fan_control.
                // A position of 8 or more matches no branch and the tap shows nothing.
                if (position == 0) {
                    // getActivity() is read at tap time, so the dialog belongs to whichever
                    // activity the fragment is attached to then; a new builder per tap means no
                    // title or message is left over from an earlier tap.
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_reset_case_open_status)
                            .setMessage(R.string.reset_case_open_status)
                            .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The single button only cancels the dialog; nothing is saved
                                    // or changed, so these dialogs are informational.
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder[0].create();
                    // show() builds and displays the dialog from the builder, so the title,
                    // message and button must all be set before this call.
                    alertDialogBuilder[0].show();
                }

                else if (position == 1) {
                    alertDialogBuilder[0] = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder[0].setTitle(R.string.TITLE_case_opened)
                            .setMessage(R.string.case_opened)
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

                    alertDialogBuilder[0].setTitle(R.string.TITLE_current_voltage)
                            .setMessage(R.string.current_voltage_v_vcore_ddr_etc)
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

                    alertDialogBuilder[0].setTitle(R.string.TITLE_current_system_cpu_temperature)
                            .setMessage(R.string.current_system_cpu_temperature)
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

                    alertDialogBuilder[0].setTitle(R.string.TITLE_current_cpu_system_fan_speed)
                            .setMessage(R.string.current_cpu_system_fan_speed_rpm)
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

                    alertDialogBuilder[0].setTitle(R.string.TITLE_cpu_warning_temperature)
                            .setMessage(R.string.cpu_warning_temperature)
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

                    alertDialogBuilder[0].setTitle(R.string.TITLE_cpu_system_fan_fail_warning)
                            .setMessage(R.string.cpu_system_fan_fail_warning)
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

                    alertDialogBuilder[0].setTitle(R.string.TITLE_cpu_smart_fan_control)
                            .setMessage(R.string.cpu_smart_fan_control)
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

        // Returned with the adapter and listener already attached; no state is saved for
        // restoration.
        return view;
    }
}

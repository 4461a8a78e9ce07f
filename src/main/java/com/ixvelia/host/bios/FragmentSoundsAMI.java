/*
 * Shows the AMI signal list: the shared menu layout gets the amibioslogo picture, the activity
 * title is set, and the AMI_BIOS_signals and AMI_BIOS_meaning arrays are handed to CustomAdapter
 * together.
 */
package com.ixvelia.host.bios;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

public class FragmentSoundsAMI extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bios_menu, container, false);

        getActivity().setTitle(R.string.TITLE_fragment_sounds_ami);

        final ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(R.mipmap.amibioslogo);

        String[] items = getResources().getStringArray(R.array.AMI_BIOS_signals);
        String[] descriptions = getResources().getStringArray(R.array.AMI_BIOS_meaning);

        // No click listener is set, so rows are display only; when this screen was opened from the
        // vendor list, Back pops the entry that list added.
        ListView listView = view.findViewById(R.id.listView_fragmentBiosMenu);
        CustomAdapter customAdapter = new CustomAdapter(getContext(), items, descriptions);
        listView.setAdapter(customAdapter);

        return view;
    }
}

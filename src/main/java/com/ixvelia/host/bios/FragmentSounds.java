/*
 * Lists BIOS vendors and, on a tap, swaps in the fragment that holds that vendor's signal list.
 * onCreateView fills the shared menu layout with the BIOS_manufactor items and descriptions and
 * sets the sound_wawe picture in its image view. The listener maps positions 0 to 5 to the AMI,
 * AWARD, DELL, IBM, PHOENIX and AST fragments and replaces the main container with the chosen one,
 * adding the change to the back stack.
 */
package com.ixvelia.host.bios;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

public class FragmentSounds extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bios_menu, container, false);

        getActivity().setTitle(R.string.TITLE_fragment_sounds);

        // The image view comes from the shared layout; each screen that uses the layout and wants
        // a picture sets its own, here the sound_wawe mipmap.
        final ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(R.mipmap.sound_wawe);

        String[] items = getResources().getStringArray(R.array.BIOS_manufactor);
        String[] descriptions = getResources().getStringArray(R.array.BIOS_manufactor_RU);

        ListView listView = view.findViewById(R.id.listView_fragmentBiosMenu);
        CustomAdapter customAdapter = new CustomAdapter(getContext(), items, descriptions);
        listView.setAdapter(customAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A transaction is begun for every tap, but only positions 0 to 5 commit it; any
                // other position leaves it uncommitted and nothing changes on screen.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                if (position == 0) {
                    // replace targets the activity's main_container rather than this fragment's
                    // own view, so that id must exist in the host layout; addToBackStack lets Back
                    // return to this vendor list, which then runs onCreateView again and restores
                    // its title.
                    fragmentTransaction.replace(R.id.main_container, new FragmentSoundsAMI());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 1) {
                    fragmentTransaction.replace(R.id.main_container, new FragmentSoundsAWARD());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 2) {
                    fragmentTransaction.replace(R.id.main_container, new FragmentSoundsDELL());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 3) {
                    fragmentTransaction.replace(R.id.main_container, new FragmentSoundsIBM());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 4) {
                    fragmentTransaction.replace(R.id.main_container, new FragmentSoundsPHOENIX());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (position == 5) {
                    fragmentTransaction.replace(R.id.main_container, new FragmentSoundsAST());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        return view;
    }
}

/*
 * Backs a list whose row i shows items[i] above descriptions[i] in list_item_bios_menu; the row
 * count and the item come from items alone, and each row's id is its position.
 */
package com.ixvelia.host.bios;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * List adapter of the BIOS menus: row i shows items[i] with descriptions[i] under it.
 */
public class CustomAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final String[] items;
    private final String[] descriptions;

    public CustomAdapter(Context context, String[] items, String[] descriptions) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is passed in, and both texts are set on every call so
        // a reused row never keeps another position's words. descriptions must be at least as long
        // as items, or later rows throw.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.list_item_bios_menu, parent, false);
        ((TextView) view.findViewById(R.id.textView_item)).setText(items[position]);
        ((TextView) view.findViewById(R.id.textView_description)).setText(descriptions[position]);
        return view;
    }
}

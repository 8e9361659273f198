/*
 * A BaseAdapter that reads state.entries live, so list changes show after notifyDataSetChanged;
 * each row is a plain TextView with the entry's string form.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Adapter over the entries of a ListState. */
public final class ListAdapter extends BaseAdapter {
    public final ListState state;

    public ListAdapter(ListState state) {
        this.state = state;
    }

    @Override
    public int getCount() {
        return this.state.entries.size();
    }

    @Override
    public ListEntry getItem(int position) {
        return this.state.entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView only when it is a TextView; otherwise it builds a new one with the
        // parent's context.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // String.valueOf shows "null" for a null entry instead of throwing.
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}

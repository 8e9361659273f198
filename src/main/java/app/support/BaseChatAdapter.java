package app.support;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter whose rows are bindings: a subclass makes the binding of a view type and binds an
 * item of items into it.
 */
public abstract class BaseChatAdapter extends RecyclerView.Adapter<BaseChatAdapter.BindingHolder> {
    public final ArrayList<Object> items = new ArrayList<>();

    public abstract RecyclerViewHolder onCreateBinding(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder binding, Object item, int position);

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(onCreateBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        onBindViewHolder(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The holder of one row's binding. */
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final RecyclerViewHolder binding;

        public BindingHolder(RecyclerViewHolder binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

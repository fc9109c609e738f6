/*
 * Shows profiles in a RecyclerView. Submitted lists are diffed first by id and then by equals,
 * each row is inflated from item_profile and bound to its name and win count, and a tap passes the
 * row's id to the callback given at construction.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovex.herow.R;

import dao.Profile;

import kotlin.jvm.functions.Function1;

/**
 * Lists the profiles, each with its name and wins; a tap hands the profile's id to onClick.
 */
public final class ProfileAdapter extends ListAdapter<Profile, ProfileAdapter.ProfileHolder> {
    private final Function1 onClick;

    public ProfileAdapter(Function1 onClick) {
        super(new DiffUtil.ItemCallback<Profile>() {
            @Override
            public boolean areItemsTheSame(@NonNull Profile oldItem, @NonNull Profile newItem) {
                // Rows count as the same item when their ids match, so an edited profile is
                // updated in place rather than removed and reinserted.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Profile oldItem, @NonNull Profile newItem) {
                // Uses Profile's equals, and a row is rebound only when this returns false.
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileHolder holder, int position) {
        Profile profile = getItem(position);
        holder.name.setText(profile.name);
        holder.wins.setText(holder.itemView.getResources().getString(R.string.profile_wins, profile.totalWin));
        // The listener is set again on every bind, so a recycled row reports the profile it
        // currently shows.
        holder.itemView.setOnClickListener(v -> onClick.invoke(profile.id));
    }

    public static final class ProfileHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView wins;

        ProfileHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            wins = itemView.findViewById(R.id.text_wins);
        }
    }
}

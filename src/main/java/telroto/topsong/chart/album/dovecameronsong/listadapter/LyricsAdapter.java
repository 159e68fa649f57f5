/*
 * Inflates one list_lyric row per item and writes the item's title into the row's judul TextView.
 * The list is read through position on every bind, so the adapter only shows what the list holds
 * at that moment.
 */
package telroto.topsong.chart.album.dovecameronsong.listadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telroto.topsong.chart.album.dovecameronsong.R;
import telroto.topsong.chart.album.dovecameronsong.listmodule.Lyric;

import java.util.List;

/**
 * Shows the title of each Lyric in the list as one row.
 */
public class LyricsAdapter extends RecyclerView.Adapter<LyricsAdapter.LyricHolder> {
    private Context context;
    /**
     * Typed as List<Object>, so every element must be a Lyric or the cast in onBindViewHolder
     * throws ClassCastException. The list is kept by reference, not copied, so changes show only
     * after the adapter is notified.
     */
    private List<Object> lyrics;

    public LyricsAdapter(Context context, List<Object> lyrics) {
        this.context = context;
        this.lyrics = lyrics;
    }

    @NonNull
    @Override
    public LyricHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves it to RecyclerView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.list_lyric, parent, false);
        return new LyricHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LyricHolder holder, int position) {
        Lyric lyric = (Lyric) lyrics.get(position);
        holder.judul.setText(lyric.getTitle());
    }

    @Override
    public int getItemCount() {
        return lyrics.size();
    }

    static class LyricHolder extends RecyclerView.ViewHolder {
        TextView judul;

        LyricHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row only has to set its text.
            judul = itemView.findViewById(R.id.judul);
        }
    }
}

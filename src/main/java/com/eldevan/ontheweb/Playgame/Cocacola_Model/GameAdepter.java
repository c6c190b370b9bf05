/*
 * RecyclerView adapter over a list of Gamemodel. onCreateViewHolder inflates game_row and caches
 * its image and two text views in a GameHolder. onBindViewHolder copies one model into those views
 * and attaches a click handler that forwards the tapped model to GameItemListener. The list is
 * held by reference, so changes made to it only show after the adapter is notified.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ontheweb.R;

import defpackage.GameItemListener;

import java.util.ArrayList;

/**
 * Games grid adapter: each row shows the image, title and plays; a tap goes to the listener.
 */
public class GameAdepter extends RecyclerView.Adapter<GameAdepter.GameHolder> {

    public Context context;
    public ArrayList<Gamemodel> games;
    public GameItemListener listener;

    public GameAdepter(Context context, ArrayList<Gamemodel> games, GameItemListener listener) {
        this.context = context;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.game_row, parent, false);
        return new GameHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GameHolder holder, int position) {
        Gamemodel game = games.get(position);
        // getImage holds a drawable resource id, so the image is set directly with no loading
        // step.
        holder.image.setImageResource(game.getImage());
        holder.title.setText(game.getTitle());
        holder.plays.setText(game.getPlays());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it is right even after rows move.
                int pos = holder.getBindingAdapterPosition();
                // NO_POSITION is returned for a row that was removed, or when data changed and no
                // layout has run yet; such taps are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    // The model is looked up again at the current position, not captured at bind
                    // time.
                    listener.onItemClick(games.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size at the moment of the call.
        return games.size();
    }

    public static class GameHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, plays;

        /**
         * The views are looked up once per holder here rather than on every bind.
         */
        public GameHolder(View view) {
            super(view);
            image = view.findViewById(R.id.gameImage);
            title = view.findViewById(R.id.gameTitle);
            plays = view.findViewById(R.id.gamePlays);
        }
    }
}

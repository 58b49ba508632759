/*
 * Binds each AppData in the given list to a row that shows its name and icon. Icons are loaded
 * from their URL through Picasso, with the launcher icon as both placeholder and error image. The
 * list is kept as the caller's reference, so the row count and contents follow whatever that list
 * holds when the RecyclerView asks.
 */
package com.norvitor.pixlabforme;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.MyViewHolder> {
    Context context;
    private List<AppData> saveList;

    public RecommendedAdapter(Context context, List<AppData> sList) {
        this.saveList = sList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recommeded_app, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AppData nData = saveList.get(position);
        holder.txtAppName.setText(nData.getmAppName());
        // An empty icon string skips Picasso and sets the launcher icon directly. This also
        // replaces any image left in a recycled holder.
        if (!saveList.get(position).getmAppIcon().equals("")) {
            Picasso.with(context)
                    .load(saveList.get(position).getmAppIcon())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.appIcon);
        } else {
            holder.appIcon.setImageResource(R.mipmap.ic_launcher);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list live.
        return saveList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtAppName;
        public ImageView appIcon;

        /**
         * Looks up both views once per holder, so binding each row does not search the layout
         * again.
         */
        public MyViewHolder(View view) {
            super(view);
            txtAppName = view.findViewById(R.id.txtAppName);
            appIcon = view.findViewById(R.id.appIcon);
        }
    }
}

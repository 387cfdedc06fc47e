/*
 * Base RecyclerView holder; subclasses fill their item view from an adapter position in bind.
 */
package app.ui.base2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}

package list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the plain list rows: a holder over its root view that keeps the view type it was made for.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;

    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }
}

/*
 * Lists the parts of a PDF export, one row per list entry, each labelled with its part number and
 * the record range it covers. Row text depends only on the position. The entries' strings set the
 * row count, but no row prints them. Row views are reused through a tag-held ButterKnife
 * ViewHolder.
 */
package com.ralsanix.a330thc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanix.a330thc.R;

import java.util.List;

public class PDFCountAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> datas;
    private Context context;


    public PDFCountAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public String getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        getItem(i);
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and the holder is stored in the
        // tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_pdf_count, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The part number is one-based: position 0 shows "1".
        holder.tvCount.setText((i + 1) + "");
        // Each PDF part covers a block of 4000 records
        int count = i * 4000 + 1;
        // For i = 1, count is 4001 and the row shows "(4001 - 8000)"; the upper bound is always
        // count + 3999, even when the last part holds fewer records.
        holder.tvCounts.setText("(" + count  + " - " + (count + 3999) + ")");
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_count_pdf_count_list)
        TextView tvCount;
        @BindView(R.id.tv_counts_pdf_count_list)
        TextView tvCounts;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

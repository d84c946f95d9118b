/*
 * Renders one page of readings for a PDF table, where the page's list is a slice of a longer
 * recording. The offset min shifts both the printed row number and the computed time, so numbering
 * and time stamps continue across pages. Each row's time is the recording start plus the absolute
 * index times the interval. Rows use the PDF layout and are recycled through a tag-held
 * ButterKnife ViewHolder.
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
import com.ralsanix.a330thc.db.dao.Data;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;

import java.util.List;

public class DatasPDFAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Data> datas;
    private Context context;
    private int unit;
    private long beginTime;
    private long noteInt;
    // Index of the first record of this page within the whole recording
    private int min;


    public DatasPDFAdapter(Context context, List<Data> datas, int unit, long beginTime, long noteInt, int min) {
        this.context = context;
        this.datas = datas;
        this.unit = unit;
        this.beginTime = beginTime;
        this.noteInt = noteInt;
        this.min = min;
        mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only rows bound afterwards show the new unit.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Data getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Data data = getItem(i);
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and its holder is kept in the
        // tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_pdf_datas, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // min + (i + 1) is an int sum before the string is joined, so min 4000 at i 0 prints
        // "4001", not "40001".
        holder.tvCount.setText( min + (i + 1) + "");
        // With min 4000, i 2 and noteInt 60000, the stamp is beginTime + 60000 * 4002, the same
        // time the full list gives that reading.
        holder.tvTime.setText(MyUtils.getDateToString(beginTime +  noteInt * (min + i), "yyyy/MM/dd  HH:mm:ss"));
        holder.tvTemp.setText(MathUtil.getTempByTemp(data.getTemp(), unit, 1));
        // Humidity is shown to one decimal with a %RH suffix.
        holder.tvHum.setText(MathUtil.getFloatN(data.getHum(), 1) + "%RH");
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_count_datas_list)
        TextView tvCount;
        @BindView(R.id.tv_time_datas_list)
        TextView tvTime;
        @BindView(R.id.tv_temp_datas_list)
        TextView tvTemp;
        @BindView(R.id.tv_hum_datas_list)
        TextView tvHum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists marked readings in the on-screen row layout, one row per entry with its one-based number,
 * time, temperature and humidity. Unlike the interval-based adapters, it takes each row's time
 * from the entry itself, so marks at irregular moments show their real times. The temperature unit
 * is fixed when the adapter is constructed. Row views are recycled through a ViewHolder stored in
 * the view's tag.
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
import com.ralsanix.a330thc.db.dao.MarkData;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;

import java.util.List;

public class MarkDatasAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MarkData> datas;
    private Context context;
    /**
     * Unit code passed to MathUtil.getTempByTemp; no setter exists, so a different unit needs a
     * new adapter.
     */
    private int unit;


    public MarkDatasAdapter(Context context, List<MarkData> datas, int unit) {
        this.context = context;
        this.datas = datas;
        this.unit = unit;
        mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public MarkData getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MarkData markData = getItem(i);
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and the holder is kept in the
        // tag so reuse skips the lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_datas, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Position 0 is shown as "1".
        holder.tvCount.setText((i + 1) + "");
        // The time stamp comes from the entry, so no start time or interval is needed here.
        holder.tvTime.setText(MyUtils.getDateToString(markData.getTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.tvTemp.setText(MathUtil.getTempByTemp(markData.getTemp(), unit, 1));
        // Humidity is shown to one decimal with a %RH suffix.
        holder.tvHum.setText(MathUtil.getFloatN(markData.getHum(), 1) + "%RH");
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

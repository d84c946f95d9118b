/*
 * Lays out marked readings as rows for a PDF table, using the PDF row layout and a slash-separated
 * date with two spaces before the time. Each row shows its one-based number, a time, the
 * temperature in the chosen unit and the humidity. The time comes from the recording start plus
 * index times interval, not from the MarkData entry. Views are recycled through a tag-held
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
import com.ralsanix.a330thc.db.dao.MarkData;
import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;

import java.util.List;

public class DatasMarkPDFAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MarkData> datas;
    private Context context;
    private int unit;
    private long beginTime;
    private long noteInt;


    public DatasMarkPDFAdapter(Context context, List<MarkData> datas, int unit, long beginTime, long noteInt) {
        this.context = context;
        this.datas = datas;
        this.unit = unit;
        this.beginTime = beginTime;
        this.noteInt = noteInt;
        mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Affects only rows bound after the change.
     */
    public void setUnit(int unit) {
        this.unit = unit;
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
        // Only the temperature and humidity are read from the entry; its position alone decides
        // the printed time.
        MarkData data = getItem(i);
        ViewHolder holder;
        // A new row is inflated only when no view is recycled, and the holder is stored in the tag
        // for later reuse.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_pdf_datas, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvCount.setText((i + 1) + "");
        // With noteInt 60000, index 3 prints beginTime + 180000 in the form yyyy/MM/dd  HH:mm:ss.
        holder.tvTime.setText(MyUtils.getDateToString(beginTime +  noteInt * i, "yyyy/MM/dd  HH:mm:ss"));
        holder.tvTemp.setText(MathUtil.getTempByTemp(data.getTemp(), unit, 1));
        // Humidity is shown to one decimal followed by %RH.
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

/*
 * Shows recorded readings in a list view, one row per reading with its number, a computed time
 * stamp, the temperature and the humidity. The caller supplies the list, a temperature unit, the
 * recording start time and the interval between readings. getView combines these, so a row's time
 * depends only on its index and not on the reading itself. Row views are reused through a
 * ViewHolder kept in the view's tag, and ButterKnife fills its fields from the layout.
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

public class DatasAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Stored as given, so the row count and contents follow whatever list the caller passes in.
     */
    private List<Data> datas;
    private Context context;
    private int unit;
    private long beginTime;
    private long noteInt;


    public DatasAdapter(Context context, List<Data> datas, int unit, long beginTime, long noteInt) {
        this.context = context;
        this.datas = datas;
        this.unit = unit;
        this.beginTime = beginTime;
        this.noteInt = noteInt;
        mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only rows drawn after this call use the new unit; rows already on screen keep their old text
     * until they are rebound.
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
        // Row i is stamped beginTime + noteInt * i, so with noteInt 60000 row 2 shows beginTime +
        // 120000; readings are treated as evenly spaced with no gaps.
        Data data = getItem(i);
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and the holder rides in the tag
        // so reuse skips the id lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_datas, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Numbering is one-based: position 0 shows "1".
        holder.tvCount.setText((i + 1) + "");
        // Record time is derived from the start time plus the recording interval
        holder.tvTime.setText(MyUtils.getDateToString(beginTime +  noteInt * i, "yyyy-MM-dd HH:mm:ss"));
        // Temperature is formatted to one decimal in the current unit, and humidity to one decimal
        // with a %RH suffix.
        holder.tvTemp.setText(MathUtil.getTempByTemp(data.getTemp(), unit, 1));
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

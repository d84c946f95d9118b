/*
 * Supplies list rows for the Project entities shown in HistoryActivity. Each row shows the name
 * and formatted creation date, and also a selection image when that activity's choose-mode flag is
 * on. Rows are recycled: a new row is inflated with a ViewHolder stored in its tag, and reused
 * rows take the holder back from the tag. The list passed in is kept by reference, so changes to
 * it show once the adapter is told its data changed.
 */
package com.ralsanix.a330thc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.pages.HistoryActivity;
import com.ralsanix.a330thc.utils.MyUtils;

import java.util.List;

/**
 * HistoryActivity's rows: a project's name and creation date, and its check mark in choose mode.
 */
public class ProjectAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Project> datas;
    private Context context;

    public ProjectAdapter(Context context, List<Project> datas) {
        this.context = context;
        this.datas = datas;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Project getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever items are added or removed before
        // it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Project project = getItem(i);
        ViewHolder holder;
        // A null view means there is no recycled row to reuse; otherwise the row was built here
        // earlier and its tag holds the holder.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_project, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvName.setText(project.getProjectName());
        holder.tvDate.setText(MyUtils.getDateToString(project.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        // The context must be a HistoryActivity, or this cast throws ClassCastException. The flag
        // is read per row, so toggling it needs the list redrawn.
        if (((HistoryActivity) context).ifChooseMode) {
            holder.ivChoose.setVisibility(View.VISIBLE);
            // A chosen project gets the orange check image; an unchosen one gets the other
            // drawable.
            holder.ivChoose.setImageDrawable(context.getDrawable(project.isIfChoose() ? R.mipmap.choose_project_orange : R.drawable.r9_bg_white_s_999999));
        } else {
            holder.ivChoose.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_name_project_list)
        TextView tvName;
        @BindView(R.id.tv_date_project_list)
        TextView tvDate;
        @BindView(R.id.iv_choose_project_list)
        ImageView ivChoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

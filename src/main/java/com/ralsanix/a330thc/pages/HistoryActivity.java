/*
 * Shows the saved projects newest first and lets the user either open one or, in a selection mode,
 * pick several and delete them. projectList, loaded from the project table in initList, is the
 * state shared by every handler: row taps, delete and select-all read or flip the choice flag on
 * its entries, and the adapter is told to redraw after each change. A tap outside selection mode
 * opens DatasActivity with request code 1, and the list is queried again when that screen returns
 * and after a delete.
 */
package com.ralsanix.a330thc.pages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsanix.a330thc.MyApplication;
import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.adapter.ProjectAdapter;
import com.ralsanix.a330thc.base.BaseActivity;
import com.ralsanix.a330thc.db.dao.DataDao;
import com.ralsanix.a330thc.db.dao.MarkDataDao;
import com.ralsanix.a330thc.db.dao.Project;
import com.ralsanix.a330thc.db.dao.ProjectDao;
import com.ralsanix.a330thc.db.dao.ProjectInfoDao;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {
    @BindView(R.id.tv_delete_history_aty)
    TextView tvDelete;
    @BindView(R.id.tv_all_history_aty)
    TextView tvAll;
    @BindView(R.id.tv_choose_history_aty)
    TextView tvChoose;
    @BindView(R.id.lv_project_history_aty)
    ListView lvProject;

    /**
     * Built anew on every initList call around the freshly queried list.
     */
    private ProjectAdapter projectAdapter;
    private List<Project> projectList;
    /**
     * False until the choose button is pressed; decides whether a row tap toggles selection or
     * opens the project.
     */
    public boolean ifChooseMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    /**
     * Only loads the list, so lvProject must already be bound when this runs.
     */
    @Override
    public void initView() {
        initList();
    }

    /**
     * Queries all projects ordered by CreateDate descending, so the newest project sits at
     * position 0, and replaces both the list and the adapter; the item listener reads projectList
     * when tapped, so it always sees the latest list.
     */
    private void initList() {
        projectList = MyApplication.getDaoInstant().getProjectDao().queryBuilder()
                .orderDesc(ProjectDao.Properties.CreateDate).list();
        projectAdapter = new ProjectAdapter(HistoryActivity.this, projectList);
        lvProject.setAdapter(projectAdapter);
        lvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes projectList directly, which holds because the adapter was built
                // over this same list.
                Project project = projectList.get(position);
                if (ifChooseMode) {
                    // Only the in-memory flag changes; nothing is written to the database until a
                    // delete is confirmed.
                    project.setIfChoose(!project.isIfChoose());
                    projectAdapter.notifyDataSetChanged();
                } else {
                    Bundle bundle = new Bundle();
                    // The keys projectId and from must match what DatasActivity reads; from is set
                    // to 1 here.
                    bundle.putSerializable("projectId", project.getProjectId());
                    bundle.putInt("from", 1);
                    toActivityForResult(DatasActivity.class, bundle, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode, so even leaving DatasActivity with back re-queries the
        // projects.
        if (requestCode == 1) {
            initList();
        }
    }

    @OnClick({R.id.iv_return_history_aty, R.id.tv_delete_history_aty, R.id.tv_choose_history_aty, R.id.tv_all_history_aty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_history_aty:
                finish();
                break;
            case R.id.tv_delete_history_aty:
                // Counts picked entries first so an empty selection shows a toast instead of the
                // confirmation dialog.
                int choose = 0;
                for (Project project : projectList) {
                    if (project.isIfChoose()) {
                        choose++;
                    }
                }
                if (choose == 0) {
                    showToast(R.string.aty_text6_history);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this);
                    builder.setTitle(getResources().getString(R.string.aty_text7_history));
                    builder.setMessage(getResources().getString(R.string.aty_text8_history));
                    builder.setPositiveButton(getResources().getString(R.string.aty_text9_history), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Picked projects are gathered here and removed together after the
                            // loop, while their info rows, data rows and marks are deleted per
                            // project inside it, so related rows go before the project that points
                            // to them.
                            List<Project> projects = new ArrayList<>();
                            for (Project project : projectList) {
                                if (project.isIfChoose()) {
                                    projects.add(project);
                                    //删除记录的信息Project
                                    MyApplication.getDaoInstant().getProjectInfoDao().deleteInTx(
                                            MyApplication.getDaoInstant().getProjectInfoDao().queryBuilder()
                                            .where(ProjectInfoDao.Properties.ProjectInfoId.eq(project.getProjectInfoId())).list());
                                    //删除记录的数据Data
                                    MyApplication.getDaoInstant().getDataDao().deleteInTx(
                                            MyApplication.getDaoInstant().getDataDao().queryBuilder()
                                            .where(DataDao.Properties.ProjectId.eq(project.getProjectId())).list());
                                    //删除记录的所有标志MarkData
                                    MyApplication.getDaoInstant().getMarkDataDao().deleteInTx(
                                            MyApplication.getDaoInstant().getMarkDataDao().queryBuilder()
                                            .where(MarkDataDao.Properties.ProjectId.eq(project.getProjectId())).list());
                                }
                            }
                            // Deletes all picked projects in one transaction; with one picked
                            // project, one info query, one data query and one mark query run
                            // first, then this single call.
                            MyApplication.getDaoInstant().getProjectDao().deleteInTx(projects);
                            // Re-queries so deleted projects vanish from the list; the selection
                            // mode and button visibility stay as they were.
                            initList();
                        }
                    });
                    // Does nothing beyond the dialog closing itself, so no flags or rows change on
                    // cancel.
                    builder.setNegativeButton(getResources().getString(R.string.aty_text10_history), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.tv_choose_history_aty:
                // Reads the mode before it flips: leaving selection mode hides the delete and
                // select-all buttons, entering shows them, and the choose text switches to match.
                if (ifChooseMode) {
                    tvDelete.setVisibility(View.INVISIBLE);
                    tvAll.setVisibility(View.INVISIBLE);
                    tvChoose.setText(getString(R.string.aty_text2_history));
                } else {
                    tvDelete.setVisibility(View.VISIBLE);
                    tvAll.setVisibility(View.VISIBLE);
                    tvChoose.setText(getString(R.string.aty_text5_history));
                }
                // Choice flags are not reset when selection mode ends, so projects picked earlier
                // are still picked on re-entering.
                ifChooseMode = !ifChooseMode;
                projectAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_all_history_aty:
                // If every entry is already picked, all are unpicked; otherwise all are picked.
                // With three projects of which two are picked, ifAll ends false and all three
                // become picked; a second tap then clears all three. With an empty list ifAll
                // stays true and nothing changes.
                int size = projectList.size();
                boolean ifAll = true;
                for (int i = 0; i < size; i++) {
                    Project project = projectList.get(i);
                    if (!project.isIfChoose()) {
                        ifAll = false;
                        break;
                    }
                }
                for (int i = 0; i < size; i++) {
                    Project project = projectList.get(i);
                    project.setIfChoose(!ifAll);
                }
                projectAdapter.notifyDataSetChanged();
                break;
        }
    }
}

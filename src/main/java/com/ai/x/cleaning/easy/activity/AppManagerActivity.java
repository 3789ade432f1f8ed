/*
 * Lists installed apps, each with its icon, formatted size and an uninstall button. loadData
 * creates the app-change observer, asks to bind the clean service with a runnable that starts the
 * scan, and builds the RecyclerView adapter over the shared apps list. When the scan delivers, its
 * results are appended and the progress bar gives way to the list. An observer listener then
 * prunes packages reported as removed, and the observer is released in onDestroy.
 */
package com.ai.x.cleaning.easy.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.x.cleaning.easy.R;
import com.ai.x.cleaning.easy.base.BaseRecyclerAdapter;
import com.ai.x.cleaning.easy.base.CleanServiceActivity;
import com.demo.cleanlib.bean.AppInstallBean;
import com.demo.cleanlib.monitor.AppChangeObserver;
import com.demo.cleanlib.service.CleanService;
import com.demo.cleanlib.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppManagerActivity extends CleanServiceActivity {

    //ButterKnife
    @BindView(R.id.rv_list)
    RecyclerView mList;

    @BindView(R.id.pb_progress)
    ProgressBar mProgress;


    private BaseRecyclerAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter by reference, so additions and removals
     * here show up after notifyDataSetChanged without rebuilding the adapter.
     */
    private List<AppInstallBean> apps = new ArrayList<>();
    private AppChangeObserver appObserver;

    private void scanApps() {
        getCleanService().scanApps(new CleanService.AppScanCallback() {
            @Override
            public void onScanned(List<AppInstallBean> data) {
                // Results are appended to whatever the list already holds.
                apps.addAll(data);
                refreshList();
                // The removal listener is attached only after the first scan, so removals reported
                // before that are not applied to the list.
                appObserver.setListener(new AppChangeObserver.Listener() {
                    @Override
                    public void onAdded(String packageName) {

                    }

                    @Override
                    public void onRemoved(String packageName) {
                        // An explicit iterator lets entries be removed during the walk. Every
                        // entry with the matching package name is dropped, and an unknown package
                        // leaves the list unchanged.
                        Iterator<AppInstallBean> iterator = apps.iterator();
                        while (iterator.hasNext()) {
                            AppInstallBean app = iterator.next();
                            if (packageName.equals(app.getAppInfo().getPackageName())) {
                                iterator.remove();
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
            }
        },0L);
    }

    private void initList() {
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setItemAnimator(new DefaultItemAnimator());
        adapter = new BaseRecyclerAdapter(apps, R.layout.item_app_manager) {
            @Override
            public void onBindViewHolder(ItemViewHolder holder, int position) {
                ImageView icon = (ImageView) holder.findView(R.id.iv_app_icon);
                TextView size = (TextView) holder.findView(R.id.tv_app_size);
                TextView name = (TextView) holder.findView(R.id.tv_app_name);
                Button btn_uninstall = (Button) holder.findView(R.id.btn_uninstall);
                // The item is captured as final so the click listener uninstalls the package bound
                // at this moment, not whatever later occupies the position.
                final AppInstallBean app = apps.get(position);
                icon.setImageDrawable(app.getAppInfo().getIcon());
                size.setText(Formatter.formatFileSize(AppManagerActivity.this, app.getSize()));
                name.setText(app.getAppInfo().getName());
                btn_uninstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This only starts the uninstall; the row disappears when the observer
                        // reports the removal.
                        AppUtils.uninstall(AppManagerActivity.this, app.getAppInfo().getPackageName());
                    }
                });
            }
        };
        mList.setAdapter(adapter);
    }


    /**
     * The adapter must already exist; it is created in initList.
     */
    private void refreshList() {
        mProgress.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setupContent() {
        setContentView(R.layout.activity_app_manager);
    }

    @Override
    protected void loadData() {
        // Created before the service is bound because the scan callback sets its listener.
        appObserver = new AppChangeObserver(getActivityContext());
        bindCleanService(new Runnable() {
            @Override
            public void run() {
                scanApps();
            }
        });
        initList();
    }

    @Override
    protected void onToolbarCreated() {
        initTitle("App Manager");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the superclass teardown so the observer stops reporting changes once the
        // activity is gone.
        appObserver.release();
    }
}

package com.ai.x.cleaning.easy.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.cleanlib.service.CleanService;

/**
 * Base of every screen: on create it sets the content, binds the views (ButterKnife), puts the
 * title on the action bar, then loads the data. It also binds CleanService on request and opens
 * other screens, with an optional flag that the started screen reads back.
 */
public abstract class CleanServiceActivity extends AppCompatActivity {

    private static final String EXTRA_FLAG = "flag";

    private Unbinder unbinder;
    private ServiceConnection connection;
    private CleanService cleanService;

    protected abstract void setupContent();

    protected abstract void onToolbarCreated();

    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
        unbinder = ButterKnife.bind(this);
        onToolbarCreated();
        loadData();
    }

    protected void initTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    protected Context getActivityContext() {
        return this;
    }

    /**
     * Binds CleanService and runs onConnected once it is connected; getCleanService() returns it
     * from then on.
     */
    protected void bindCleanService(final Runnable onConnected) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                cleanService = ((CleanService.CleanBinder) service).getService();
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                cleanService = null;
            }
        };
        bindService(new Intent(this, CleanService.class), connection, BIND_AUTO_CREATE);
    }

    protected CleanService getCleanService() {
        return cleanService;
    }

    protected void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    protected void openActivityWithFlag(Class<?> activity, String flag) {
        startActivity(new Intent(this, activity).putExtra(EXTRA_FLAG, flag));
    }

    protected String getIntentFlag() {
        return getIntent().getStringExtra(EXTRA_FLAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (connection != null) {
            unbindService(connection);
        }
        unbinder.unbind();
    }
}

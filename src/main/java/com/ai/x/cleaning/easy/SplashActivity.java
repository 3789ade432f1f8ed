/*
 * Shows a splash screen whose background comes from the drawable resolved for the name "splash".
 * After two seconds it opens MainActivity and finishes itself, so Back does not return here.
 */
package com.ai.x.cleaning.easy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.x.cleaning.easy.resources.DrawableLoader;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.cl_content)
    ViewGroup mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        DrawableLoader
                .forContext(this).withName("splash").into(new DrawableLoader.IdCallback() {
            @Override
            public void onId(int id) {
                mContent.setBackgroundResource(id);
            }
        });
        // Posting on the decor view runs the delay on the main thread. Finishing after
        // startActivity drops the splash from the back stack.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 2000);
    }


}

/*
 * Shows the outcome of a cleaning task and offers cards that lead to each tool. The intent flag
 * set by the animation screens picks the title, result icon and slogan; "junk", "memory" and "cpu"
 * are handled, and any other value leaves the defaults. Card images are resolved by name, and a
 * native ad is shown in its container on load. onResume reloads the ad once enough time has passed
 * since a stored timestamp. Each card opens its tool and finishes this screen.
 */
package com.ai.x.cleaning.easy.activity;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.x.cleaning.easy.R;
import com.ai.x.cleaning.easy.base.CleanServiceActivity;
import com.ai.x.cleaning.easy.resources.DrawableLoader;
import com.ai.x.cleaning.easy.strings.Strings;
import com.summerday.sunwdays.ads.nativead.AdManager;
import com.summerday.sunwdays.ads.nativead.SdkConfig;

public class ResultActivity extends CleanServiceActivity {

    //ButterKnife

    @BindView(R.id.re_ad)
    RelativeLayout ad;

    @BindView(R.id.iv_junk)
    ImageView mCardJunk;

    @BindView(R.id.iv_booster)
    ImageView mCardBooster;

    @BindView(R.id.iv_cpu)
    ImageView mCardCpu;

    @BindView(R.id.iv_app)
    ImageView mCardApp;


    @BindView(R.id.iv_show)
    ImageView mIconShow;

    @BindView(R.id.tv_show)
    TextView mTextShow;

    /**
     * Finishing here means Back from the tool does not return to this result.
     */
    @OnClick(R.id.iv_junk)
    void onClickJunk() {
        openActivity(JunkCleanActivity.class);
        finish();
    }

    @OnClick(R.id.iv_booster)
    void onClickBooster() {
        openActivity(MemoryBoosterActivity.class);
        finish();
    }

    @OnClick(R.id.iv_cpu)
    void onClickCpu() {
        openActivity(CpuCoolingActivity.class);
        finish();
    }

    @OnClick(R.id.iv_app)
    void onClickApp() {
        openActivity(AppManagerActivity.class);
        finish();
    }

    /**
     * Shared by all three outcomes; only the drawable id and slogan vary.
     */
    private void showResult(int id, String slogan) {
        mIconShow.setImageResource(id);
        mTextShow.setText(slogan);
    }

    /**
     * Four independent requests, one per card; each callback writes only its own ImageView.
     */
    private void loadCardImages() {
        DrawableLoader.forContext(this).withName("ic_card_junk").into(new DrawableLoader.IdCallback() {
            @Override
            public void onId(int id) {
                mCardJunk.setImageResource(id);
            }
        });
        DrawableLoader.forContext(this).withName("ic_card_booster").into(new DrawableLoader.IdCallback() {
            @Override
            public void onId(int id) {
                mCardBooster.setImageResource(id);
            }
        });
        DrawableLoader.forContext(this).withName("ic_card_cpu").into(new DrawableLoader.IdCallback() {
            @Override
            public void onId(int id) {
                mCardCpu.setImageResource(id);
            }
        });
        DrawableLoader.forContext(this).withName("ic_card_app").into(new DrawableLoader.IdCallback() {
            @Override
            public void onId(int id) {
                mCardApp.setImageResource(id);
            }
        });
    }

    private void showCpuResult() {
        // The request is checked synchronously. When a specific result drawable exists, its id is
        // used directly; otherwise the generic "ic_result" is loaded through the callback with the
        // same slogan.
        DrawableLoader.DrawableRequest request = DrawableLoader.forContext(this).withName("ic_result_cpu");
        if (request.hasId()) {
            showResult(request.getId(), Strings.Slogans.getColdSlogan());
        } else {
            DrawableLoader.forContext(this).withName("ic_result").into(new DrawableLoader.IdCallback() {
                @Override
                public void onId(int id) {
                    showResult(id, Strings.Slogans.getColdSlogan());
                }
            });
        }
    }

    private void showJunkResult() {
        // Same fallback as the CPU result, with the junk drawable and the very-clean slogan.
        DrawableLoader.DrawableRequest request = DrawableLoader.forContext(this).withName("ic_result_junk");
        if (request.hasId()) {
            showResult(request.getId(), Strings.Slogans.getVeryCleanSlogan());
        } else {
            DrawableLoader.forContext(this).withName("ic_result").into(new DrawableLoader.IdCallback() {
                @Override
                public void onId(int id) {
                    showResult(id, Strings.Slogans.getVeryCleanSlogan());
                }
            });
        }
    }

    private void showBoosterResult() {
        // Same fallback as the CPU result, with the booster drawable and the fast slogan.
        DrawableLoader.DrawableRequest request = DrawableLoader.forContext(this).withName("ic_result_booster");
        if (request.hasId()) {
            showResult(request.getId(), Strings.Slogans.getFastSlogan());
        } else {
            DrawableLoader.forContext(this).withName("ic_result").into(new DrawableLoader.IdCallback() {
                @Override
                public void onId(int id) {
                    showResult(id, Strings.Slogans.getFastSlogan());
                }
            });
        }
    }

    @Override
    protected void setupContent() {
        setContentView(R.layout.activity_result);
    }

    @Override
    protected void loadData() {
        loadCardImages();
        // Shown on every load, whatever the flag.
        AdManager.getInstance().showNativeAd(this, ad, 0);
        // The flag chooses which outcome fills the shared icon and text; an unknown flag fills
        // neither.
        switch (getIntentFlag()) {
            case "junk":
                showJunkResult();
                break;
            case "memory":
                showBoosterResult();
                break;
            case "cpu":
                showCpuResult();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onToolbarCreated() {
        // Uses the same flag values as loadData; an unknown flag leaves the toolbar title unset.
        switch (getIntentFlag()) {
            case "cpu":
                initTitle(Strings.Titles.getCpuCoolingTitle());
                break;
            case "junk":
                initTitle(Strings.Titles.getJunkCleanTitle());
                break;
            case "memory":
                initTitle(Strings.Titles.getMemoryBoosterTitle());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the native ad once the configured number of seconds has passed since the stored time
        SharedPreferences preferences = getSharedPreferences("out_view_in_native", MODE_PRIVATE);
        // A stored time of 0, the default when nothing was saved, skips the reload.
        long time = preferences.getLong("out_time_in_native", 0);
        // The configured refresh is in seconds and converted to milliseconds. With a setting of
        // "30", the ad reloads only when more than 30000 ms have passed since the stored time.
        if (time != 0L && System.currentTimeMillis() - time > Integer.parseInt(SdkConfig.getNativeRefreshSeconds()) * 1000) {
           // Any exception from the reload is swallowed so resuming the screen is not interrupted.
           try {
               Log.i("adad", "onResume: ");
               AdManager.getInstance().showNativeAd(this, ad, 0);
           }catch (Exception ignored){

           }
        }
    }
}

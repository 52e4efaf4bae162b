/*
 * Shows a book's cover, title and description from the launching intent, and an action button that
 * unlocks the book and then opens a download target. `unlockState` ("0" locked, "1" unlocked)
 * drives both the button text and what a tap does. While the book is locked, a tap starts an
 * unlock flow. A signed-in user gets a video ad or, after a config request and a one-second delay,
 * a server unlock followed by a status check. A signed-out user gets `UnlockDialog`.
 * `markDownloaded` sets the state to "1" and refreshes the text. Once the book is unlocked,
 * `openTarget` opens the configured web page in `WebActivity`, or else the APK link in an external
 * viewer.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvivel.weather.Cartoon;
import com.pelvivel.weather.admi.entity.PostConfig;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.cartoon.entity.DeblockingStatus;
import com.pelvivel.weather.game.activity.WebActivity;
import com.pelvivel.weather.main.entity.DownloadConfig;
import com.pelvivel.weather.views.TitleView;
import com.provoke.table.laundry.R;
import com.umeng.analytics.MobclickAgent;

import e.d.a.a.ApiConstants;
import e.d.a.a.c.ApiClient;
import e.d.a.c.e.b.UnlockDialog;
import app.weather.core.common.JumpUtils;
import e.d.a.h.RoundOutlineProvider;
import e.d.a.j.a.AdManager;
import e.d.a.k.b.RequestCallback;
import e.d.a.k.c.ChapterRepository;
import app.weather.core.util.AppConfigManager;
import app.weather.core.util.DeviceInfo;
import e.d.a.l.ImageLoader;
import e.d.a.l.ToastUtils;
import e.d.a.l.UserManager;

import rx.functions.Action1;

public class ChapterMoreActivity extends BaseActivity {
    /**
     * Required: `initViews` finishes the activity when the "id" extra is empty. It identifies the
     * book to the unlock and status requests.
     */
    public String id;
    public String cover;
    public String title;

    //========配置文件
    public static String downloadIntText = AppConfigManager.getInstance().getDownloadTexts().getDwn_int();
    public static String downloadNowText = AppConfigManager.getInstance().getDownloadTexts().getDwn_now();

    static {
        // 其余下载文案只读取，不保存
        AppConfigManager.getInstance().getDownloadTexts().getDwn_open();
        AppConfigManager.getInstance().getDownloadTexts().getDwn_install();
        AppConfigManager.getInstance().getDownloadTexts().getDwn_ing();
    }

    public TextView statusTextView;

    /**
     * When both are set, `h5Url` wins over `apkPath` in `openTarget` and `updateStatusText`. Both
     * stay null when the startup config has no download info.
     */
    public String h5Url;
    public String apkPath;
    public String apkName;

    /**
     * 解锁状态：默认为未解锁【0】；【1】已解锁；
     */
    public String unlockState = "0";

    @Override

    public void initData() {

    }

    @Override

    public void initViews() {
        id = getIntent().getStringExtra("id");

        // Returning right after `finish` skips all view setup, so nothing else here runs without
        // an id.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("ID为空");

            finish();
            return;
        }

        cover = getIntent().getStringExtra("cover");
        String desp = getIntent().getStringExtra("desp");
        title = getIntent().getStringExtra("title");

        TextView tvTitle;
        TextView tvDetails;
        ImageView ivCover;

        // Integer math with the multiply done first keeps precision. At 3x density, `dp2px(154)` =
        // 462 gives 462 * 210 / 154 = 630 px.
        int coverHeight = DeviceInfo.getInstance().dp2px(154) * 210 / 154;
        ivCover = findViewById(R.id.book_iv_cover);
        // Outline providers exist only from Lollipop on; older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivCover.setOutlineProvider(new RoundOutlineProvider(DeviceInfo.getInstance().dp2px(4)));
        }
        ivCover.getLayoutParams().height = coverHeight;

        tvTitle = findViewById(R.id.book_tv_title);
        tvDetails = findViewById(R.id.book_tv_desp);
        tvTitle.setText(title);
        tvDetails.setText(desp);

        ImageLoader.getInstance().loadImage(ivCover, cover);

        TitleView topHeader = findViewById(R.id.title_view);
        topHeader.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override public void onTitleClick(View v) {
                super.onTitleClick(v);
                ChapterMoreActivity.this.onBackPressed();
            }
        });

        findViewById(R.id.book_unlock).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only a signed-in user with an unlocked book sees the confirm dialog first. Every
                // other tap goes to `openTarget`, which starts the unlock flow when the state is
                // "0".
                if (UserManager.getInstance().isLoggedIn()) {
                    if ("1".equals(unlockState)) {
                        showDownloadConfirm();
                    } else {
                        openTarget();
                    }
                } else {
                    openTarget();
                }
            }
        });

        statusTextView = findViewById(R.id.tv_status);
        statusTextView.setText(downloadIntText);

        // Applies the current state; on first display `unlockState` is still "0", so this shows
        // the intro text.
        updateStatusText();
    }

    /**
     * Locked shows the intro text. Unlocked shows the intro text when there is an h5Url, and
     * otherwise the "now" text in black when there is an apkPath. Unlocked with neither leaves the
     * text unchanged, as nothing opens.
     */
    public void updateStatusText() {
        if ("0".equals(unlockState)) {
            statusTextView.setText(downloadIntText);
        } else {
            if (!TextUtils.isEmpty(h5Url)) {
                statusTextView.setText(downloadIntText);
            } else if (!TextUtils.isEmpty(apkPath)) {
                statusTextView.setText(downloadNowText);
                statusTextView.setTextColor(Color.parseColor("#000000"));
            }
        }

    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chapter_more);

        // Without download info, `h5Url` and `apkPath` stay null, and an unlocked `openTarget`
        // then opens nothing.
        DownloadConfig downloadConfig = AppConfigManager.getInstance().getStartupConfig().getDown_info();

        if (downloadConfig != null) {

            downloadConfig.getPackage_name();

            apkPath = downloadConfig.getApk_path();
            h5Url = downloadConfig.getH5_url();
            apkName = downloadConfig.getApk_name();

        }

    }

    /**
     * 验证解锁状态
     */
    public final void checkDeblockStatus() {
        ChapterRepository.getInstance().queryUnlockStatus(id, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                // Closes the loading dialog opened by `unlockChapter`, on both success and error
                // paths.
                closeLoadingDialog();

                // A result arriving after the activity began finishing is dropped. Only a
                // `numCode` of "1" counts as unlocked.
                if (!isFinishing() && object != null && object instanceof DeblockingStatus) {
                    DeblockingStatus status = (DeblockingStatus) object;

                    if ("1".equals(status.getNumCode())) {
                        // 下载解锁成功
                        ToastUtils.show("成功");

                        markDownloaded();
                    }
                }
            }

            @Override

            public void onError(int statusCode, String message) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                closeLoadingDialog();
            }
        });
    }

    public final void showDownloadConfirm() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ChapterMoreActivity.this);

        dialog.setTitle(AppConfigManager.getInstance().getDownloadTexts().getDwn_tips());
        // The configured submit text is a format string; `apkName` fills its placeholder and may
        // be null.
        dialog.setMessage(String.format(AppConfigManager.getInstance().getDownloadTexts().getDwn_submit(), apkName));

        dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                openTarget();
            }
        });
        dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.create().show();
    }

    /**
     * 打开包
     */
    public final void openTarget() {
        // State "0" turns this tap into the unlock flow instead of opening anything.
        if ("0".equals(unlockState)) {
            // 未解锁
            onLockedClicked();
        } else {
            if (!TextUtils.isEmpty(h5Url)) {
                // apk 下载链接 h5
                JumpUtils.startActivity(WebActivity.class.getCanonicalName(),
                        "url", h5Url,
                        "title", title);
            } else if (!TextUtils.isEmpty(apkPath)) {
                //普通 apk 下载链接
                Intent intent = new Intent(Intent.ACTION_VIEW);

                // `ACTION_VIEW` with the browsable category hands the APK URL to a browser-capable
                // app. `startActivity` throws `ActivityNotFoundException` if none can handle it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(apkPath));

                startActivity(intent);
            }
        }
    }

    /**
     * 下载解锁完成
     */
    public final void unlockChapter(boolean isClick) {
        // Both outcomes of the unlock request lead to `checkDeblockStatus`, so the server's
        // reported status alone decides whether the book becomes unlocked.
        showLoadingDialog("请稍等...");

        ChapterRepository.getInstance().unlockByDownload(id, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                checkDeblockStatus();
            }

            @Override

            public void onError(int statusCode, String message) {
                checkDeblockStatus();
            }

        });
    }

    public final void onLockedClicked() {
        if (UserManager.getInstance().isLoggedIn()) {
            Toast.makeText(getApplicationContext(), "请稍等...", Toast.LENGTH_SHORT).show();

            // When a video is ready it is only shown here; this method itself does not change the
            // unlock state on that path.
            if (AdManager.getInstance().isVideoLoaded()) {
                AdManager.getInstance().showVideo();
            } else {
                ApiClient.getInstance().requestPostConfig(ApiConstants.POST_CONFIG_URL, ApiConstants.POST_CONFIG_TYPE, null).subscribe(new Action1<PostConfig>() {
                    @Override
                    public void call(final PostConfig config) {
                        // A missing config or empty ad code ends the flow silently, leaving the
                        // book locked.
                        if (config == null || TextUtils.isEmpty(config.getAd_code())) {
                            return;
                        }

                        // The callback posts to the main looper with a 1000 ms delay.
                        // `isFinishing` is checked first so a closed screen starts no unlock
                        // request.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override public void run() {
                                if (!isFinishing()) {
                                    unlockChapter("1".equals(config.getIs_click()));
                                }
                            }
                        }, 1000);
                    }
                });
            }
        } else {
            // Signed-out users unlock through `UnlockDialog`. Its `onUnlock` callback leads to
            // `markDownloaded`, which also opens the target.
            UnlockDialog dialog = new UnlockDialog(getContext());

            dialog.setBookInfo(id, title, cover);
            dialog.setUnlockListener(new UnlockDialog.UnlockDialogListener() {
                @Override
                public void onUnlock() {
                    markDownloaded();
                }
            });
            dialog.show();
        }
    }

    public final void markDownloaded() {
        if (UserManager.getInstance().isLoggedIn()) {
            // Both branches log the same event and set the state to "1". Only the signed-out
            // branch also opens the target straight away.
            MobclickAgent.onEvent(Cartoon.getInstance().getApplicationContext(), "more_download");

            unlockState = "1";

            updateStatusText();
        } else {
            MobclickAgent.onEvent(Cartoon.getInstance().getApplicationContext(), "more_download");

            unlockState = "1";

            updateStatusText();

            openTarget();
        }
    }


}

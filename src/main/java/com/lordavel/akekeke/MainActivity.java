/*
 * Start screen that finds the game file, optionally shows a web page, then launches an emulator
 * activity for that file. ah() sets INSTANCE, installs the full-screen layout and calls init(),
 * which wires the buttons and hands "xkfile.gba", pd and mHandler to a.a. InitHandler then stores
 * romFile and calls init2() or alertInitFailed(). init2() either launches at once when the skip
 * setting is on or loads the page; the start button and request 543 in onActivityResult launch
 * later.
 */
package com.lordavel.akekeke;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import co.o.a.a.a;
import co.o.a.a.e;
import co.o.a.a.h;
import co.o.gegz.a.b;

import com.a.a.h.g.log.AppLog;
import com.a.a.h.g.tool.SettingDataE;
import com.a.a.h.g.tool.SettingDataInstance;
import com.a.a.h.g.tool.Z;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Set in ah(); alertInitFailed and InitFailedListener reach the activity through it, so it
     * stays null until ah() runs.
     */
    public static MainActivity INSTANCE = null;
    public static String factor = "com.garteza.gba";
    public static String biosMissMsg = "游戏BIOS已丢失，是否重新安装。(取消将会丢失记录，建议安装BIOS)";
    public static String errorMsg = "游戏加载出错，请重新安装游戏，您可能未安装sd卡，如果还不行，可能机身内存不足。";
    private Button start, quit, wlmj, txtj;
    ProgressDialog pd;
    /**
     * Null until InitHandler gets a message carrying the romFile key; gotoGameActivity skips the
     * launch while it is null.
     */
    File romFile;
    /**
     * Created with the activity, so its messages are handled on the main thread, where init2 and
     * alertInitFailed touch views.
     */
    private Handler mHandler = new InitHandler(this);
    private WebView dayshowWebView;
    private ProgressBar dayshowProgressBar;
    private RelativeLayout kidado_root;


    /**
     * Built on INSTANCE rather than this; the single confirm button finishes the activity.
     */
    final void alertInitFailed() {
        new AlertDialog.Builder(INSTANCE).setMessage(errorMsg)
                .setPositiveButton("确定", new InitFailedListener(this)).show();
    }

    private void close() {
        finish();
    }


    // 启动游戏
    private void gotoGameActivity(boolean isQuit) {
        // EmulatorActivity when a.a(factor) is true; otherwise, when a.f(this) is true, a.a takes
        // over the launch with biosMissMsg and the method returns without closing even if isQuit
        // is set; else EmulatorActivity2.
        if (romFile != null) {
            Uri uri = Uri.parse(romFile.getPath());
            Class<?> ec = EmulatorActivity2.class;
            if (a.a(factor))
                ec = EmulatorActivity.class;
            else if (a.f(this)) {
                a.a(this, EmulatorActivity.class, uri, factor, biosMissMsg);
                return;
            }

            startActivity(new Intent(Intent.ACTION_VIEW, uri, this, ec));
        }
        // Runs even when romFile is null, so the skip path in init2 can finish the activity
        // without launching anything.
        if (isQuit) {
            close();
        }
    }

    /**
     * Must run after setContentView in ah(), since every findViewById here reads that layout.
     */
    private void init() {
        start = (Button) findViewById(R.id.start);
        start.setOnClickListener(this);
        quit = (Button) findViewById(R.id.quit);
        quit.setOnClickListener(this);
        wlmj = (Button) findViewById(R.id.wlmj);
        wlmj.setOnClickListener(this);
        txtj = (Button) findViewById(R.id.txtj);
        txtj.setOnClickListener(this);
        dayshowProgressBar = (ProgressBar) this
                .findViewById(R.id.dayshowProgressBar);
        dayshowWebView = (WebView) this.findViewById(R.id.dayshow);
        // The page and the ad root stay hidden until init2 decides whether to show them.
        dayshowWebView.setVisibility(View.INVISIBLE);
        kidado_root = (RelativeLayout) this.findViewById(R.id.kidado_root);
        pd = new ProgressDialog(this);
        MobclickAgent.updateOnlineConfig(this);
        kidado_root.setVisibility(View.GONE);
        a.a(this, "xkfile.gba", pd, mHandler);
    }

    //路径数据读取完成后，加载广告
    final void init2() {
        h.a_3 = true;
        h.c = "gba";


        // With skip on, the game starts and the activity finishes; otherwise the start button
        // later launches it without closing.
        boolean isSkip = SettingDataInstance.getInstance(this).getSkip();//不显示广告 ad类别，内容跳过
        if (isSkip) {
            gotoGameActivity(true);
        } else {
            //请求广告
            String s = a.a(this, "1");
            // JavaScript and the clients are set before loadUrl so the first load already uses
            // them; the chrome client gets the progress bar before it is attached.
            dayshowWebView.setVisibility(View.VISIBLE);
            co.o.gegz.a.a chromeClient = new co.o.gegz.a.a();
            chromeClient.a(dayshowProgressBar);
            dayshowWebView.setWebChromeClient(chromeClient);
            dayshowWebView.setWebViewClient(new b());
            dayshowWebView.getSettings().setJavaScriptEnabled(true);
            dayshowWebView.loadUrl(s);
            kidado_root.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化app
     */
    public String ah() {
        INSTANCE = MainActivity.this;
        SettingDataInstance.isInit = true;
        SettingDataInstance.instanceClass = SettingDataE.class;
        SettingDataInstance.getInstance(this).initAdSluice();//广告中转初始化
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        if (e.a == 1) {
            CopyDataSave.changeFile(this);
        }

        init();
        return "true";
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.log("request=====" + requestCode);
        switch (requestCode) {
            // romFile must already be set here; with a.a(factor) false and skip off, nothing
            // happens.
            case 543:
                if (a.a(factor)) {
                    Uri uri = Uri.parse(romFile.getPath());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri, this,
                            EmulatorActivity.class));
                    close();
                } else {
                    boolean isSkip = SettingDataInstance.getInstance(
                            this).getSkip();
                    if (isSkip) {
                        a.a(this, EmulatorActivity.class, Uri
                                .parse(romFile.getPath()), factor, biosMissMsg);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // wlmj has a listener but no action.
        int id = view.getId();
        if (id == R.id.start) {
            gotoGameActivity(false);
        } else if (id == R.id.quit) {
            close();
        } else if (id == R.id.wlmj) {
            // 无操作
        } else if (id == R.id.txtj) {
            h.a(this).b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Z.run(this);

    }

    @Override
    public void onDestroy() {
        // pd may still be showing if no lookup result has arrived; dismissing it avoids leaking
        // its window.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish is called and the key still goes to the superclass, whose default back handling
        // also finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}

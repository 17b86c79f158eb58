/*
 * Receives the startup lookup result on the thread that created the activity, dismisses the
 * progress dialog, stores any returned ROM path, then continues to init2 on what 1 or shows the
 * failure alert on what 3.
 */
package com.lordavel.akekeke;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class InitHandler extends Handler {
    final MainActivity owner;

    InitHandler(MainActivity activity) {
        super();
        owner = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.pd != null) {
            owner.pd.dismiss();
        }

        // The path is stored before the switch so init2 already sees romFile when it may launch
        // the game.
        if (msg.getData().containsKey("romFile")) {
            String romPath = msg.getData().getString("romFile");//返回文件路径
            owner.romFile = new File(romPath);
        }

        switch (msg.what) {
            case 1:
                owner.init2();//路径读取完成后，启动广告
                break;
            case 3:
                owner.alertInitFailed();
                break;
            default:
                break;
        }
    }
}

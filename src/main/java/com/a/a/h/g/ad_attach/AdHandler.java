/*
 * Runs container messages on the Looper of the thread that created it. Message 1 shows the
 * container and forwards showBanner to the listener; message 3 reveals bannerView only when the
 * close setting is "1". Any other message code is ignored.
 */
package com.a.a.h.g.ad_attach;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.a.a.h.g.tool.SettingDataInstance;

final class AdHandler extends Handler {

    final AdContainer container;

    AdHandler(AdContainer c) {
        container = c;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
        case 1:
            container.setVisibility(View.VISIBLE);
            if (container.listener != null) {
                container.listener.showBanner();
            }
            break;
        case 3:
            if (SettingDataInstance.getInstance((Context) container.activityRef.get()).getHasClose().equals("1"))
                container.bannerView.setVisibility(View.VISIBLE);
            break;
        }
    }

}

/*
 * Dialog listener that finishes the activity held in MainActivity.INSTANCE when the load-failure
 * alert's confirm button is pressed.
 */
package com.lordavel.akekeke;

import android.content.DialogInterface;

class InitFailedListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    InitFailedListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.INSTANCE.finish();
    }
}

/*
 * Stores one adapter id's settings: the id as type, the registered flag mask, the good-ad markers
 * set by AdManager.register, and app keys read from SettingDataInstance at construction for ids 1,
 * 2, 4 and 8. Rations are ordered by sortOrder.
 */
package com.a.a.h.g.ad_attach;

import android.content.Context;

import com.a.a.h.g.tool.SettingDataInstance;

public final class Ration implements Comparable {
    private int type = 0;
    public int flags = 0;
    public double weight = 0.0D;
    public String appKeyA = "";
    public String appKeyB = "";
    public int sortOrder = 0;
    public boolean goodType1 = false;
    public boolean goodType2 = false;
    public boolean goodType4 = false;
    public boolean unused1 = false;
    public boolean unused2 = false;

    public Ration(Context context, int type) {
        this.type = type;
        // When no settings instance exists, or for any other id, both keys stay empty strings.
        if (SettingDataInstance.getInstance(context) != null)
            switch (this.type) {
            case 2:
                this.appKeyA = SettingDataInstance.getInstance(context).getKSu();
                break;
            case 8:
                this.appKeyA = SettingDataInstance.getInstance(context).getDianjin();
                break;
            case 1:
                String[] baiduKeys = SettingDataInstance.getInstance(context).getBaidu();
                // Fewer than two entries leave both keys empty rather than filling only one.
                if (baiduKeys.length >= 2) {
                    this.appKeyA = baiduKeys[0];
                    this.appKeyB = baiduKeys[1];
                }
                break;
            case 4:
                this.appKeyA = SettingDataInstance.getInstance(context).getFeiwo();
                break;
            }
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int compareTo(Object other) {
        int i = ((Ration) other).sortOrder;
        // Compares rather than subtracts, so extreme values cannot overflow; 3 against 5 gives -1.
        // A non-Ration argument throws ClassCastException.
        return (this.sortOrder < i) ? -1 : (this.sortOrder > i) ? 1 : 0;
    }
}

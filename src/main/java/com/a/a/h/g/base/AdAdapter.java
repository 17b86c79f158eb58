/*
 * Provides the base for ad adapters. handlerOne looks up the class registered for a ration's id,
 * builds it through its public no-argument constructor, binds it to the container and ration, and
 * stores it in AdManager under that id. clean runs the subclass's cleanChild and then drops the
 * banner view.
 */
package com.a.a.h.g.base;

import android.view.View;

import com.a.a.h.g.ad_attach.AdContainer;
import com.a.a.h.g.ad_attach.AdManager;
import com.a.a.h.g.ad_attach.IAdShow;
import com.a.a.h.g.ad_attach.Ration;

import java.lang.ref.WeakReference;

public abstract class AdAdapter implements IAdShow, IAdBaseAdapter {

    public WeakReference<AdContainer> adViewLayoutReference;
    public View adBannerView = null;
    protected Ration ration;

    private static AdAdapter getAdapter(AdContainer c, Ration r, Class clazz) {
        AdAdapter a = null;
        try {
            // A missing class, a missing no-argument constructor or a failed cast is caught here;
            // the result stays null, and tryShow later treats that id as a failure.
            a = (AdAdapter) clazz.getConstructor().newInstance();
            // If binding throws, the already-built but unbound instance is still returned.
            a.initAdapter(c, r);
            return a;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a;
    }

    public static void handlerOne(AdContainer c, Ration r) {
        AdAdapter a = getAdapter(c, r, AdManager.getInstance(c).getAdapterClass(r.getType()));
        AdManager.getInstance(c).putAdapter(Integer.valueOf(r.getType()), a);
    }

    private void setParamters(AdContainer c, Ration r) {
        // Holds the container weakly, so stored adapters do not keep the view alive.
        adViewLayoutReference = new WeakReference(c);
        ration = r;
    }

    public void clean() {
        cleanChild();
        try {
            if (adBannerView != null)
                adBannerView = null;
        } catch (Exception e) {

        }
    }

    public Ration getRation() {
        return ration;
    }

    public void initAdapter(AdContainer c, Ration r) {
        setParamters(c, r);
    }

    @Override
    public boolean showBanner() {
        // By default a subclass reports success without doing anything.
        return true;
    }
}

// Stand-in for the ads SDK's banner view: a(d_2) loads, a() destroys; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.a.d_2;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no ad server behind it the banner gets "no fill" and stays empty. */
    public void a(d_2 request) {
    }

    public void a() {
        removeAllViews();
    }
}

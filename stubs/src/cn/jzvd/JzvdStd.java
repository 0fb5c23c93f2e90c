// Stand-in for the JZVD standard player view: the poster k0, the title and a start control over the base player.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class JzvdStd extends Jzvd {

    public final ImageView k0;
    public final TextView titleView;
    public final ImageButton startButton;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        k0 = new ImageView(context);
        addView(k0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageButton(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> t());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the player up for the source on the given screen, with media of the given class. */
    public void a(JZDataSource source, int screen, Class<? extends JZMediaSystem> mediaClass) {
        this.source = source;
        this.screen = screen;
        this.mediaClass = mediaClass;
        b_4 = 0;
        titleView.setText(source.title);
    }
}

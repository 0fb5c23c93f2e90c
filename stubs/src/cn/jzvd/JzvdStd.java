// Stand-in for the JZVD standard player view: the poster view posterImageView, the title and a start control over the base player.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class JzvdStd extends Jzvd {

    public final ImageView posterImageView;
    public final TextView titleView;
    public final ImageButton startButton;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageButton(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> startVideo());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the player up for the source on the given screen, with media of the given class. */
    public void setUp(JZDataSource source, int screen, Class<? extends JZMediaSystem> mediaClass) {
        this.source = source;
        this.screen = screen;
        this.mediaClass = mediaClass;
        state = 0;
        titleView.setText(source.title);
    }
}

package app.mine.shop;

import android.graphics.Color;
import android.widget.TextView;

/**
 * State c sets the text to a darker grey and state d to a lighter grey. States a and b leave the
 * color alone.
 */
final public class TextColorListener implements co.a_2.b_2 {
    public final TextView textView;

    public TextColorListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        this.textView.setTextColor(Color.parseColor("#212121"));
    }

    @Override
    public final void d() {
        this.textView.setTextColor(Color.parseColor("#616161"));
    }
}

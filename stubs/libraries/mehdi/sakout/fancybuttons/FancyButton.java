// Stand-in for com.github.medyo:fancybuttons, which no registry serves: a clickable button that
// shows the text its layout gives it.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FancyButton extends AppCompatButton {

    public FancyButton(Context context) {
        super(context);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Opens the scratch card from MainActivity.resModel on click; resModel must be set before this
 * listener is built.
 */
package unnamed;

import com.team.cricketlinear.activity.MainActivity;

// Opens the scratch card.
public class ScratchContentClickListener extends DialogActionClickListener {
    public ScratchContentClickListener(MainActivity activity) {
        super(activity, activity.resModel.getScratchCard(), 0);
    }
}

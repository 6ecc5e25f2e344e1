package unnamed;

import com.team.cricketlinear.activity.MainActivity;

// The scratch card's button: opens the card.
public class ActionButtonClickListener extends ScratchContentClickListener {
    public ActionButtonClickListener(MainActivity activity) {
        super(activity);
    }
}

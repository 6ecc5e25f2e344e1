/*
 * Starts the notifications fetch on construction: a parsed model goes to showNotificationContent,
 * and a failure makes noFoundText visible.
 */
package unnamed;

import com.team.cricketlinear.activity.NotificationActivity;

// Fetches the notifications content into NotificationActivity.
public class NotificationInitHelper {
    public NotificationInitHelper(NotificationActivity activity) {
        ContentClient.fetch(activity, "notifications", activity::showNotificationContent, activity.noFoundText);
    }
}

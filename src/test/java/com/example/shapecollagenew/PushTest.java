/*
 * Checks the Firebase messaging service's data and notification paths and its token callback.
 * RemoteMessage objects are built straight from bundles. Outcomes are read from ShadowLog and from
 * the application's queue of started services.
 */
package com.example.shapecollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.example.shapecollagenew.notification.MyFirebaseMessagingService;
import com.example.shapecollagenew.notification.MyJobService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * True only when a log line under tag matches msg exactly.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) return true;
        }
        return false;
    }

    private static MyFirebaseMessagingService messagingService() {
        // create() runs onCreate only; the tests then call the service callbacks directly.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    // A data message schedules MyJobService, which runs the job.
    @Test
    public void dataMessageRunsTheJob() {
        Bundle message = new Bundle();
        // A sender plus one data pair, with no notification keys.
        message.putString("from", "sender-1");
        message.putString("offer", "new shapes");
        messagingService().onMessageReceived(new RemoteMessage(message));

        // The scheduling shows up as a started-service intent that names MyJobService.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        // The captured intent is passed to a real MyJobService; startCommand(0, 1) gives flags 0
        // and start id 1.
        Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1);
        assertTrue(logged("MyJobService", "Performing long running task in scheduled job"));
    }

    // A notification-only message schedules nothing; a new token is handled.
    @Test
    public void notificationOnlySchedulesNothingAndNewTokenRuns() {
        MyFirebaseMessagingService service = messagingService();
        Bundle message = new Bundle();
        // These keys make RemoteMessage report a notification whose body is Hello.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Hello");
        service.onMessageReceived(new RemoteMessage(message));

        // null means no service was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertTrue(logged("MyFirebaseMsgService", "Message Notification Body: Hello"));

        service.onNewToken("token-1");
        assertTrue(logged("MyFirebaseMsgService", "Refreshed token: token-1"));
    }
}

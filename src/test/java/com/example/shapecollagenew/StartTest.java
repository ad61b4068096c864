/*
 * Robolectric tests of the app's start path and its first menu. The launcher (PermissionActivity)
 * asks for READ_MEDIA_IMAGES: a grant makes it start Home_Activity and finish, and a refusal keeps
 * it open with a message and a button that asks again. Home's three entries start either the
 * gallery or My Work. Each test builds its own activity with buildActivity(...).setup(), which
 * runs it up to resumed. It then pops started intents from the shadow's queue in the order they
 * were started.
 */
package com.example.shapecollagenew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.example.shapecollagenew.Activities.Home_Activity;
import com.example.shapecollagenew.Activities.PermissionActivity;
import com.example.shapecollagenew.MyWork.MyWork;
import com.example.shapecollagenew.Util.Controller;
import com.example.shapecollagenew.newGallery.MultiCustomGalleryUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The only permission the tests expect to be requested; the second test checks that the
     * request array holds exactly this one entry.
     */
    private static final String READ = Manifest.permission.READ_MEDIA_IMAGES;

    // The app starts (Controller ran), the launcher gets the permission and opens Home.
    @Test
    public void launcherWithPermissionOpensHome() {
        // Robolectric creates the manifest's Application class and runs its onCreate before the
        // test body, which is why the static field can be checked before any activity exists.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Controller);
        assertNotNull(Controller.appOpenManager);
        // The grant has to come before setup(), because the outcome is read straight after setup
        // with no further lifecycle step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);

        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        // getNextStartedActivity removes and returns the oldest queued intent, so this is the
        // first activity the launcher started.
        assertEquals(Home_Activity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // finish() was called, so the launcher does not stay on the back stack under Home.
        assertTrue(launcher.isFinishing());
    }

    // Refused: the launcher stays and says why; Allow asks again, and a grant then opens Home.
    @Test
    public void refusedStaysAndSaysWhyThenAllowAsksAgain() {
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // With no grant, setup alone leads to a request that the shadow records, with its request
        // code.
        PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        assertArrayEquals(new String[]{READ}, request.requestedPermissions);
        // Popping this intent empties the queue, so the assertNull after the refusal sees only
        // what the refusal itself started.
        shadowOf(launcher).getNextStartedActivity(); // the system's permission dialog

        // Robolectric delivers no permission result by itself, so the test calls the callback with
        // the recorded code and permissions to match what the activity asked for.
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.container).getVisibility());
        assertEquals(launcher.getString(R.string.permission_message),
                ((TextView) launcher.findViewById(R.id.message)).getText().toString());

        // The click must issue a fresh request; getLastRequestedPermission now returns that one,
        // not the first.
        launcher.findViewById(R.id.btn).performClick();
        request = shadowOf(launcher).getLastRequestedPermission();
        // The dialog intent is popped again so that the next pop is the activity opened by the
        // grant.
        shadowOf(launcher).getNextStartedActivity();
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Home_Activity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    // Each Home entry opens its screen with its extras.
    @Test
    public void homeEntriesOpenTheirScreens() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();

        home.findViewById(R.id.iv_shapeCollage).performClick();
        Intent shape = shadowOf(home).getNextStartedActivity();
        assertEquals(MultiCustomGalleryUI.class.getName(), shape.getComponent().getClassName());
        // The shape-collage entry adds no extras at all, while the creative entry sets oldClick to
        // "OLD", which the gallery tests show selects the 4 to 16 limit.
        assertNull(shape.getExtras());

        home.findViewById(R.id.iv_creativeCollage).performClick();
        Intent creative = shadowOf(home).getNextStartedActivity();
        assertEquals(MultiCustomGalleryUI.class.getName(), creative.getComponent().getClassName());
        assertEquals("OLD", creative.getStringExtra("oldClick"));

        // A layout, not an image view, but it is clicked the same way.
        home.findViewById(R.id.ll_mywork).performClick();
        assertEquals(MyWork.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

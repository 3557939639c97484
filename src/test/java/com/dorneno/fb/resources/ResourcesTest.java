/*
 * Checks that every resource the feedback UI looks up by name exists and loads: animations,
 * drawables, formatted strings with their English text, and layouts containing their expected
 * views. Each id passes nonZero first, because a lookup that finds nothing yields 0 and the load
 * would then fail with a less clear error.
 */
package com.dorneno.fb.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyResourceLoads() {
        for (int anim : new int[] { AnimResources.slideInFromRight(context), AnimResources.slideOutFromRight(context),
                AnimResources.slideInFromLeft(context), AnimResources.slideOutFromLeft(context) }) {
            // Loading the animation proves the id names an anim resource that parses, not just a
            // name that resolves.
            assertNotNull(AnimationUtils.loadAnimation(context, nonZero(anim)));
        }
        for (int drawable : new int[] { DrawableResources.notificationIcon(context), DrawableResources.replyLeftBg(context),
                DrawableResources.replyRightBg(context) }) {
            assertNotNull(context.getDrawable(nonZero(drawable)));
        }
        // The expected texts pin the default-locale wording, and that the single-reply,
        // multiple-replies and update-time strings each take one format argument.
        assertEquals("New reply to your feedback", context.getString(nonZero(StringResources.notificationTickerText(context))));
        assertEquals("Reply: hi", context.getString(nonZero(StringResources.notificationContentFormatterSingleMsg(context)), "hi"));
        assertEquals("3 new replies", context.getString(nonZero(StringResources.notificationContentFormatterMultipleMsg(context)), 3));
        assertEquals("Updated at 10:00", context.getString(nonZero(StringResources.contactUpdateAt(context)), "10:00"));

        // Each view id is searched in the inflated tree of its own layout, so moving a view to
        // another layout breaks this check.
        assertHolds(LayoutResources.activityConversation(context), ViewResources.replyList(context), ViewResources.conversationContactEntry(context),
                ViewResources.conversationDornenoLogo(context), ViewResources.replyContent(context), ViewResources.send(context));
        assertHolds(LayoutResources.activityContact(context), ViewResources.back(context), ViewResources.save(context),
                ViewResources.contactInfo(context), ViewResources.contactUpdateAt(context));
        assertHolds(LayoutResources.listItem(context), ViewResources.replyContentLeft(context), ViewResources.replyContentRight(context),
                ViewResources.replyDate(context));
        // These two layouts are given no view ids; they only need to inflate.
        assertHolds(LayoutResources.newReplyAlertDialog(context));
        assertHolds(LayoutResources.listHeader(context));
    }

    private void assertHolds(int layout, int... ids) {
        // A null parent is enough to build the view tree for findViewById; the root's layout
        // params aren't needed.
        View root = LayoutInflater.from(context).inflate(nonZero(layout), null);
        for (int id : ids) {
            assertNotNull(root.findViewById(nonZero(id)));
        }
    }

    /**
     * Fails at once on a 0 id, which is what an unknown name yields, and returns the id so the
     * check can wrap a call inline.
     */
    private static int nonZero(int id) {
        assertNotEquals(0, id);
        return id;
    }
}

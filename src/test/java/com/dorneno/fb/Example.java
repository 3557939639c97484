/*
 * Runs the feedback library inside a Robolectric application and prints what it produces as a
 * walk-through, not a check: device info, a unique id, a reply id, a user reply and a developer
 * reply as JSON, and the notification ticker text. Nothing is asserted, so the test passes as long
 * as no call throws.
 */
package com.dorneno.fb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.dorneno.fb.ids.IdGenerator;
import com.dorneno.fb.model.DevReply;
import com.dorneno.fb.model.UserReply;
import com.dorneno.fb.resources.StringResources;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host app: run with mvn test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // A host app gives these as <meta-data> in its manifest.
        Application app = RuntimeEnvironment.getApplication();
        // The meta-data must be in place before buildDeviceInfo and createUniqueId run, because
        // the app key and channel are read from it.
        Bundle metaData = new Bundle();
        metaData.putString("DORNENO_APPKEY", "example-appkey");
        metaData.putString("DORNENO_CHANNEL", "example-channel");
        // Writes into Robolectric's package record, which is what getApplicationInfo with
        // GET_META_DATA returns in this environment.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        System.out.println("device info: " + IdGenerator.buildDeviceInfo(app).toString(2));
        System.out.println("unique id: " + IdGenerator.createUniqueId(app));
        String replyId = IdGenerator.createReplyId();
        System.out.println("reply id: " + replyId);

        System.out.println("user reply: " + new UserReply(replyId, "The app crashes on start", "2013-06-20 10:00", "me@example.com").toJson());
        // The extra user_name key is read by DevReply, as ModelTest shows; no contact key is
        // given, so contact defaults to empty.
        JSONObject devJson = new JSONObject("{\"id\":\"RP1\",\"content\":\"Fixed in 1.1\",\"date\":\"2013-06-21 09:00\",\"type\":\"DEV_REPLY\",\"user_name\":\"dev\"}");
        System.out.println("dev reply: " + new DevReply(devJson).toJson());

        // notificationTickerText yields a resource id, which getString resolves to text.
        System.out.println("ticker: " + app.getString(StringResources.notificationTickerText(app)));
    }
}

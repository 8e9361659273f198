package com.welnoren.chatgpt_openai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chatbot.ai.aichat.openaibot.chat.R;

import app.support.AppPreferences;
import com.welnoren.chatgpt_openai.feature.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: the manifest's launcher activity comes up in MyApp, hands over to the main
 * screen, and the main screen comes up. Run alone, it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherHandsOverToMainScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof MyApp);
        // A language was picked on an earlier start (the first start asks for one: LanguageChoiceTest).
        AppPreferences.provider.getSharedInstance(context).setLanguage("en-US");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> splashClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(splashClass).setup().get();
        // The splash first keeps the remote config (off the main thread).
        long deadline = System.currentTimeMillis() + 10_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getBinding());
        // The main screen's pager with its bottom bar: Home, Assistant and AI art.
        for (int tab : new int[] {R.id.layoutHome, R.id.layoutAssistant, R.id.layoutArt}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        StringBuilder screen = new StringBuilder();
        describe(main.getWindow().getDecorView().findViewById(android.R.id.content), "", screen);
        System.out.println("Main screen:\n" + screen);
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Views given an id at run time (a pager's list) have no resource name.
        String name = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(name.isEmpty() ? "" : " #" + name);
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}

/*
 * Checks that the built resources are visible under Robolectric. It reads the app's name from the
 * app's R, then inflates a Material Components layout under a Material theme and finds one of its
 * child ids.
 */
package com.welnoren.chatgpt_openai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.chatbot.ai.aichat.openaibot.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aapt-built resources reach Robolectric: the app's R and a library's layout and theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void appAndLibraryResourcesResolve() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("AI Chat", context.getString(R.string.app_name));
        // Material layouts read attributes from a MaterialComponents theme, so the inflater's
        // context carries one.
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        // With attachToRoot true, inflate returns the FrameLayout parent, and findViewById then
        // searches it and the inflated item inside it.
        View view = LayoutInflater.from(themed).inflate(com.google.android.material.R.layout.design_bottom_navigation_item, new FrameLayout(themed), true);
        assertTrue(view.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view) != null);
    }
}

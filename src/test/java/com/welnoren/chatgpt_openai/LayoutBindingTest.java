/*
 * Walks every entry of LayoutIdLookup.keys, which map "layout/..." keys to layout ids. Each layout
 * is inflated through DataBindingUtil under the app theme. For each, the test checks that a
 * binding comes back, that its class name is derived from the layout name, and that the root view
 * leads back to the same binding.
 */
package com.welnoren.chatgpt_openai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import app.support.LayoutIdLookup;

import com.chatbot.ai.aichat.openaibot.chat.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the data-binding mapper inflates through DataBindingUtil into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // The inflater is themed with AppTheme so that theme attributes used in the layouts
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // The count pins the mapper's size: adding or removing a mapped layout changes it.
        assertEquals(109, LayoutIdLookup.keys.size());
        for (Map.Entry<String, Integer> entry : LayoutIdLookup.keys.entrySet()) {
            // Drops the "layout/" prefix and the last two characters. For example, a key
            // "layout/item_chat_0" gives "item_chat".
            String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
            StringBuilder expected = new StringBuilder();
            // Each underscore part gets an upper-case first letter, so "item_chat" becomes
            // "ItemChat" and the expected class is "ItemChatBindingImpl". An empty part would
            // throw at charAt(0).
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // There is no parent and nothing is attached, so each layout is inflated on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertNotNull(name, binding);
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            // getBinding on the root must return the same instance, so every binding is tied to
            // its root view.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}

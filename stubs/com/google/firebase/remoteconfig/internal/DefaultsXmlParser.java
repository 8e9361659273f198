// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): reads the
// defaults from an XML resource of entries, each a key and a value.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DefaultsXmlParser {
    private DefaultsXmlParser() {
    }

    /** Entries without a key are skipped; an empty value element gives an empty string. */
    public static Map<String, String> getDefaultsFromXml(Context context, int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String text = "";
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    text = "";
                } else if (event == XmlPullParser.TEXT) {
                    text = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    String tag = parser.getName();
                    if ("key".equals(tag)) {
                        key = text;
                    } else if ("value".equals(tag)) {
                        // Even an empty element sets the value here; Firebase takes it only from
                        // text and skips such an entry.
                        value = text;
                    } else if ("entry".equals(tag)) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Firebase logs the failure and returns the entries read so far instead.
            throw new IllegalStateException("Cannot read the remote config defaults XML", e);
        }
        return defaults;
    }
}

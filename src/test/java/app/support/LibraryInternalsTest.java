package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Library internals the build compiles as its own: lazy SQLite open, stream load, timestamp seek, tree-map views. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    @Test
    public void databaseOpensOnFirstWriteAndCloseBeforeThatOpensNothing() {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE item (id INTEGER)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        CallbackSQLiteOpenHelper helper = new CallbackSQLiteOpenHelper(ApplicationProvider.getApplicationContext(), "lazy.db", callback, false, false);
        helper.setWriteAheadLoggingEnabled(true);
        helper.close();
        assertFalse(helper.delegate.isInitialized());

        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO item VALUES (7)");
        assertTrue(helper.delegate.isInitialized());
        assertTrue(db.isWriteAheadLoggingEnabled());
        helper.close();
        assertFalse(db.isOpen());
    }

    @Test
    public void icyStreamLoadsItsMediaToTheEndWithoutTheMetadata() throws Exception {
        // 4 media bytes, a 16-byte metadata block, 4 media bytes, an empty metadata block
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(new byte[]{1, 2, 3, 4, 1});
        stream.write(new byte[16]);
        stream.write(new byte[]{5, 6, 7, 8, 0});
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        OptionalExtractor extractor = new OptionalExtractor(new CapturingOutput(media));
        StreamOwner owner = new StreamOwner(1 << 20, () -> { });

        StreamLoadTask task = new StreamLoadTask(owner, Uri.parse("icy://radio"), new BytesSource(stream.toByteArray()),
                new ExtractorHolder(extractor), owner, new LoadGate());
        task.load();

        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, media.toByteArray());
        assertEquals(8, task.positionHolder.position);
        assertTrue(extractor.seekingDisabled);
        assertEquals(1, owner.tracks.size());
    }

    @Test
    public void timestampSearchNarrowsToTheTargetSeekingBackWhenItOvershoots() {
        final boolean[] finished = {false};
        // time grows with the square root of the byte position: 0..1000 bytes hold 0..10000
        TimestampSearcher searcher = new TimestampSearcher() {
            @Override
            public SearchResult searchForTimestamp(SeekableInput input, long targetTime) {
                long time = (long) (316.2 * Math.sqrt(input.position));
                if (Math.abs(time - targetTime) <= 100) {
                    return new SearchResult(0, time, input.position);
                }
                return new SearchResult(time > targetTime ? -1 : -2, time, input.position);
            }

            @Override
            public void onSeekFinished() {
                finished[0] = true;
            }
        };
        BinarySeekHelper helper = new BinarySeekHelper(timeUs -> timeUs, searcher, 0, 10000, 0, 1000, 1000, 5);
        helper.startSearch(2500);
        SeekableInput input = new SeekableInput(new ByteArrayInputStream(new byte[1000]), 0);
        PositionHolder seekTo = new PositionHolder();
        int seeks = 0;
        while (helper.searchLoop(input, seekTo) == 1) {
            assertTrue(++seeks < 20);
            ByteArrayInputStream reopened = new ByteArrayInputStream(new byte[1000]);
            reopened.skip(seekTo.position);
            input = new SeekableInput(reopened, seekTo.position);
        }
        assertTrue(seeks > 0);
        assertTrue(finished[0]);
        assertTrue(input.position >= 55 && input.position <= 70);
    }

    @Test
    public void entryViewRemovesOnlyAMatchingEntryAndWritesThrough() {
        ArrayMapImpl map = new ArrayMapImpl();
        map.put("a", 1);
        map.put("b", 2);
        assertFalse(map.entrySet().remove(new AbstractMap.SimpleEntry<>("a", 9)));
        assertFalse(map.keySet().remove(null));
        assertTrue(map.entrySet().contains(new AbstractMap.SimpleEntry<>("a", 1)));
        assertTrue(map.entrySet().remove(new AbstractMap.SimpleEntry<>("a", 1)));
        assertFalse(map.keySet().contains("a"));
        Iterator keys = map.keySet().iterator();
        assertEquals("b", keys.next());
        keys.remove();
        assertEquals(0, map.entrySet().size());
    }

    /** A stream served from memory, with the header that announces ICY metadata every 4 bytes. */
    private static final class BytesSource implements ReadableSource {
        private final byte[] data;
        private int position;

        BytesSource(byte[] data) {
            this.data = data;
        }

        @Override
        public long open(LoadSpec spec) {
            this.position = (int) spec.position;
            return this.data.length - this.position;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (this.position >= this.data.length) {
                return -1;
            }
            int read = Math.min(length, this.data.length - this.position);
            System.arraycopy(this.data, this.position, buffer, offset, read);
            this.position += read;
            return read;
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return Collections.singletonMap("icy-metaint", Collections.singletonList("4"));
        }

        @Override
        public void close() {
        }
    }

    private static final class CapturingOutput implements TrackOutput {
        private final ByteArrayOutputStream bytes;

        CapturingOutput(ByteArrayOutputStream bytes) {
            this.bytes = bytes;
        }

        @Override
        public void format(Format format) {
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws java.io.IOException {
            byte[] buffer = new byte[length];
            int read = input.read(buffer, 0, length);
            if (read == C.RESULT_END_OF_INPUT) {
                return C.RESULT_END_OF_INPUT;
            }
            this.bytes.write(buffer, 0, read);
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        }
    }
}

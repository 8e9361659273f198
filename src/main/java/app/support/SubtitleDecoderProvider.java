/*
 * Gathers many small callback implementations on one object that keeps no fields of its own:
 * subtitle support, stream and file opening, byte copying, a preference summary, GIF byte
 * transcoding, a preferences singleton and several hooks that do nothing. For subtitles,
 * supportsMimeType screens a Format's MIME type, createSubtitleDecoder builds the matching parser,
 * and getCaptionType sorts the same types into 1 or 2. The two switches throw
 * IllegalArgumentException for a null or unknown type, so a Format should pass supportsMimeType
 * first. Stream handling is split so that openFile opens a FileInputStream, getStreamClass names
 * InputStream, and closeStream closes it. The shared state is the static AppPreferences.instance,
 * created lazily by getSharedInstance.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Format;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.chatbot.ai.aichat.openaibot.chat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleDecoderProvider implements LoaderFactory , ByteArrayCopier , SubtitleParserFactory, FileOpener, ActivityCallback, ObjectConstructor, SummaryProvider, TrackOutputSink, TypeSource, TypeConstructorEquality, ResourceTranscoder,ViewportController,ReleaseListener {
  public static SubtitleDecoderProvider
      instance;

  public SubtitleDecoderProvider() {
  }

  @Override
  public Class getStreamClass() {
    return InputStream.class;
  }

  @Override
  public void closeStream(Object stream) throws IOException {
    ((InputStream) stream).close();
  }


  /**
   * Returns 2 for tx3g, DVB, PGS and MP4 VTT, and 1 for SubRip, TTML, SSA and WebVTT. A null type
   * falls through to the throw, giving the message "Unsupported MIME type: null".
   */
  @Override
  public int getCaptionType(Format metadata) {
    String mime;
    mime = metadata.sampleMimeType;
    if (mime != null)
    {
      switch (mime) {
        case "application/x-quicktime-tx3g":
        case "application/dvbsubs":
        case "application/pgs":
        case "application/x-mp4-vtt":
          return 2;
        case "application/x-subrip":
        case "application/ttml+xml":
        case "text/x-ssa":
        case "text/vtt":
          return 1;
      }
    }
    throw new IllegalArgumentException(StringUtils.concatPair("Unsupported MIME type: ", mime));
  }


  /**
   * Copies size bytes starting at index from: a 10-byte array with from 2 and size 3 gives bytes 2
   * to 4. A negative size throws NegativeArraySizeException, and a range past the end throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public byte[] copyFrom(byte[] array, int from, int size) {
    byte[] dest = new byte[size];
    System.arraycopy(array, from, dest, 0, size);
    return dest;
  }

  @Override
  public void onActivityAttached(FragmentActivity activity) {

  }

  @Override
  public Object createList() {
    return new ArrayList();
  }

  /**
   * Requires a ListPreference, so any other type throws ClassCastException. It shows the not_set
   * string while the value is null or empty, and otherwise the entry label that matches the stored
   * value.
   */
  @Override
  public CharSequence getSummary(Preference preference) {
    preference = ((ListPreference) preference);
    // Throws NullPointerException at once if the preference is null.
    preference.getClass();
    String setValue = ((ListPreference) preference).getValue();
    if (TextUtils.isEmpty(setValue)) {
      Context context = preference.getContext();
      return context.getString(R.string.not_set);

    }
    return ((ListPreference) preference).getEntry();
  }

  /**
   * Ignores the format and returns a new FileStreamLoader built over a new LoaderSource on each
   * call.
   */
  @Override
  public Loader createDecoderFor(PgsParser format) {
    return new FileStreamLoader(new LoaderSource(), 0);
  }

  @Override
  public void bind(SeekMap seekMap) {

  }

  @Override
  public TypeInfo getType() {
    throw new IllegalStateException("This method should not be called");
  }

  /**
   * A null argument goes to $$$reportNull$$$0, which always throws, so equals is never called on a
   * null c1.
   */
  @Override
  public boolean areEqual(TypeConstructor c1, TypeConstructor c2) {
    if (c1 == null) {
      $$$reportNull$$$0(0);
    }
    if (c2 == null) {
      $$$reportNull$$$0(1);
    }
    return c1.equals(c2);
  }

  @Override
  public SubtitleParser createSubtitleDecoder(Format format) {
    String mime;
    byte[] initData;
    List initializationData;
    Paint paint;
    DvbParser parser;
    ParsableBytes data;
    int firstId;
    int secondId;
    // Each MIME type listed here also has to appear in supportsMimeType and getCaptionType, or the
    // three methods will disagree.
    mime = format.sampleMimeType;
    if (mime != null) {
      initializationData = format.initializationData;
      switch (mime) {
        case "application/x-quicktime-tx3g":
          return new Tx3gParser(initializationData);
        case "application/ttml+xml":
          return new TtmlParser();
        case "text/x-ssa":
          return new SsaParser(initializationData);
        case "text/vtt":
          return new WebvttParser(3);
        case "application/x-mp4-vtt":
          return new Mp4WebvttParser(3);
        case "application/x-subrip":
          return new SubripParser();
        case "application/pgs":
          return new PgsParser(20);
        case "application/dvbsubs":
          parser = new DvbParser();
          // A DVB format must carry at least one initialization entry, and its first two unsigned
          // shorts become the service ids; an empty list throws IndexOutOfBoundsException.
          initData = ((byte[]) initializationData.get(0));
          data = new ParsableBytes(initData);
          firstId = data.readUnsignedShort();
          secondId = data.readUnsignedShort();
          paint  = new Paint();
          parser.paint = paint;
          // SRC makes this paint overwrite pixels already on the canvas, while the fill paint
          // below uses DST_OVER, which draws only behind pixels already there.
          paint.setStyle(Paint.Style.FILL_AND_STROKE);
          paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
          paint.setPathEffect(null);
          parser.fillPaint = new Paint();
          paint = parser.fillPaint;
          paint.setStyle(Paint.Style.FILL);
          paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
          paint.setPathEffect(null);
          parser.canvas = new Canvas();
          // The parser gets its default display definition, colour tables and service here instead
          // of building them itself.
          parser.displayDefinition =  new DisplayDefinition(719, 575, 0, 719, 0, 575);
          parser.colorTable =  new ColorTable(0, new int[] { 0, -1, -16777216, -8421505},
                  DvbParser.createColorTableMedium(), DvbParser.createColorTableLarge());
          parser.service =  new SubtitleService(firstId, secondId);
          return parser;
      }
    }
    throw new IllegalArgumentException(StringUtils.concatPair("Unsupported MIME type: ", mime));
  }

  @Override
  public boolean supportsMimeType(Format format) {
    String mime = format.sampleMimeType;
    // Objects.equals lets a null type return false here, while the two switch methods throw for
    // it.
    return Objects.equals(mime, "text/x-ssa")
            || Objects.equals(mime, "text/vtt")
            || Objects.equals(mime, "application/x-mp4-vtt")
            || Objects.equals(mime, "application/x-subrip")
            || Objects.equals(mime, "application/x-quicktime-tx3g")
            || Objects.equals(mime, "application/pgs")
            || Objects.equals(mime, "application/dvbsubs")
            || Objects.equals(mime, "application/ttml+xml");
  }

  @Override
  public Object openFile(File file) throws FileNotFoundException {
    // Throws FileNotFoundException when the file can't be opened; the caller owns the stream and
    // closes it through closeStream.
    return new FileInputStream(file);
  }

  @Override
  public Resource copyBuffer(Resource resource, Options options) {
    // Reads the raw data of the GIF's frame decoder source through a read-only view, so the GIF's
    // own buffer position is left as it was.
    ByteBuffer buffer = ((GifFrameDecoder)((GifImage)resource.get()).state.frameDecoder).source.rawData.asReadOnlyBuffer();
    AtomicReference bufferRef = ByteBufferUtils.bufferRef;
    ByteArraySlice slice;
    // A slice is built only for a writable buffer that exposes its backing array; otherwise slice
    // stays null and the copy path below runs.
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      slice = new ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      slice = null;
    }
    byte[] bytes;
    // Reuse the backing array only when it covers the whole buffer
    if (slice != null && slice.offset == 0) {
      int length = slice.array.length;
      int limit = slice.limit;
      // A 100-byte array with limit 100 is handed over as is, sharing memory with the GIF data; a
      // limit of 60 falls through to a 60-byte copy.
      if (limit == length) {
        bytes = buffer.array();
        return new BytesResource(bytes);
      }
    }

    // A fresh view has its own position, so rewinding it to 0 and reading limit bytes copies the
    // whole content without moving any other view.
    buffer = buffer.asReadOnlyBuffer();
    bytes = new byte[buffer.limit()];
    ((Buffer) buffer).position(0);
    buffer.get(bytes);
    return new BytesResource(bytes);
  }


  /**
   * Synchronized on this provider. With a non-null context, the new instance is backed by the
   * private "chat_app_sf" file; with a null context, its preferences field is never set. Once an
   * instance exists it is reused, and any later context is ignored.
   */
  public synchronized AppPreferences getSharedInstance(Context context) {
    if(AppPreferences.instance == null){
      AppPreferences.instance = new AppPreferences();
      if(context != null){
        AppPreferences.instance = new AppPreferences();
        SharedPreferences pref = context.getSharedPreferences(
                "chat_app_sf", Context.MODE_PRIVATE);
        AppPreferences.instance.preferences = pref;

      }
    }
    AppPreferences instance = AppPreferences.instance;
    if(instance != null) {
      return instance;
    } else {
      // This call always throws, so the throw null that follows is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
  }
    @Override
    public void release() {

    }

    @Override
    public TrackOutput measure(int width, int height) {
    // Ignores both arguments; each call returns a new output that drops everything written to it,
    // and openTrack reuses this method.
    return new DiscardingTrackOutput();
  }

  /** As an extractor output that keeps nothing: every track is discarded. */
  @Override
  public TrackOutput openTrack(int index, int type) {
    return measure(index, type);
  }

  @Override
  public void finish() {
    // Delegates to release, which does nothing here.
    release();
  }

  public static void $$$reportNull$$$0(int index) {
    Object[] args = new Object[3];
    switch (index) {
      default:
        args[0] = "a";
        break;
      case 1:
        args[0] = "b";
    }

    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
    args[2] = "equals";

    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);

    throw new IllegalArgumentException(message);
  }

    public static final boolean isNear(float x1, float y1, float x2, float y2, float tolerance) {
    // Tests each axis on its own, so the near area is a square rather than a circle: (0,0) and
    // (3,3) with tolerance 3 count as near even though they are about 4.24 apart. Both bounds are
    // inclusive.
    return Math.abs(x1 - x2) <= tolerance && Math.abs(y1 - y2) <= tolerance;
  }

  public static AppPreferences defaultPreferences() {
    // Asks AppPreferences.provider for the shared instance with no context, so it attaches no
    // SharedPreferences of its own.
    return AppPreferences.provider.getSharedInstance(null);
  }

  /** The app's settings file, as the screens read it; null until the preferences are set up. */
  public static SharedPreferences getPreferences() {
    return AppPreferences.getSharedPrefs();
  }

}

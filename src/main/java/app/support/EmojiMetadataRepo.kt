/*
 * Parses the metadata into a MetadataRepo at construction, so any failure of MetadataRepo.create
 * surfaces from the constructor.
 */
package app.support

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

/** The emoji typeface with its metadata. */
class EmojiMetadataRepo(typeface: Typeface, metadata: ByteBuffer) {
    val repo: MetadataRepo = MetadataRepo.create(typeface, metadata)
}

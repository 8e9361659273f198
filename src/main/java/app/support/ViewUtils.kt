/*
 * Two groups of top-level helpers live here. The zip helpers read little-endian records from a
 * ZipSource: readCentralEntry turns one central directory record into a FileNode, and
 * readLocalHeader merges a local header's extra data into an existing ZipEntryInfo. Both pass
 * their extra fields through readExtraFields, and buildTree links FileNodes into a tree keyed by
 * path. The View helpers set visibility or animate alpha and scaleX, mostly over 200 ms, and
 * several end by calling setVisible or setGone from an onAnimationEnd listener.
 */
@file:JvmName("ViewUtils")

package app.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.welnoren.chatgpt_openai.databinding.ItemToastCustomBinding
import com.chatbot.ai.aichat.openaibot.chat.R

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Only "u" is required, and getString throws JSONException when it is absent; missing "i", "rw",
 * "rh" and "rr" fall back to null, 0, 0 and false.
 */
fun fromJson(json: JSONObject): ImageSource = ImageSource(
    url = json.getString("u"),
    inset = if (json.has("i")) json.getString("i") else null,
    rw = if (json.has("rw")) json.getInt("rw") else 0,
    rh = if (json.has("rh")) json.getInt("rh") else 0,
    rr = if (json.has("rr")) json.getBoolean("rr") else false,
)

/**
 * Sorts the given nodes, links each of them to its parent node (creating missing parents)
 * and returns all nodes keyed by path, starting with the root "/".
 */
@JvmName("buildEntryIndex")
fun buildTree(sortedNodes: ArrayList<FileNode>): LinkedHashMap<FileHandle, FileNode>  {
    // The root is seeded before the loop so walks that climb to "/" find an existing node;
    // LinkedHashMap keeps insertion order, so "/" stays first.
    val rootPath = FileSystemPaths.get("/", false)
    val rootNode = FileNode(rootPath)
    val allRootNodes: LinkedHashMap<FileHandle, FileNode> = linkedMapOf(rootPath to rootNode)

    for (node in sortedNodes.sortedWith(SortKeyComparator(20))) {
        // put stores the node and returns the previous mapping. When the path was already present,
        // for example as a parent created for an earlier node, the new node replaces that entry
        // and the parent walk is skipped.
        if (allRootNodes.put(node.path, node) != null) {
            // We've already visited this directory; moving on.
            continue
        }

        // Link 'node' to its parent node, building that parent if necessary.
        var h: FileHandle = node.path
        // Climbs one level at a time. An existing parent gets h as a child and the walk stops;
        // otherwise a new parent is created and linked, and the walk continues from it. Example
        // with only "/" mapped and node "/a/b/c": "/a/b" is created holding "/a/b/c", then "/a"
        // holding "/a/b", and finally the existing root gains "/a".
        while (true) {
            // The walk also ends when parent() yields null, leaving h unlinked.
            val parentPath: FileHandle = h.parent() ?: break
            val parent = allRootNodes[parentPath]
            if (parent != null) {
                parent.children.add(h)
                break
            }

            // It doesn't have a parent yet. Create one.
            val newParent = FileNode(parentPath)
            newParent.children.add(h)
            allRootNodes[parentPath] = newParent
            h = parentPath
        }
    }
    return allRootNodes
}

/**
 * Fades alpha from 1 to 0 over 200 ms, then runs onCompleted. Visibility is left untouched, so the
 * view stays laid out at alpha 0 unless the callback hides it. onAnimationEnd also fires after
 * cancel(), so onCompleted runs in that case too.
 */
fun fadeOutThen(view: View, onCompleted: () -> Unit) {
    val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
    animator.duration = 200
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onCompleted()
        }
    })
    animator.start()
}


fun EditText.focusAndShowKeyboard() {
    this.isFocusable = true
    this.isCursorVisible = true
    this.requestFocus()
    // Places the cursor after the last character before the keyboard is requested; SHOW_IMPLICIT
    // marks the request as not explicitly made by the user.
    this.setSelection(text.length)
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses the system display density rather than a Context's, and adds 0.5 so truncation rounds to
 * nearest: 10f at density 2.75 gives 27.5 + 0.5, so 28.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Int.toHexString(): String {
    // Example: 0x2014b50 gives "2014b50", which is returned as "0x2014b50" in the zip error
    // messages.
    val s: String = this.toString(16)
    return "0x$s"
}

@JvmName("hide")
fun View.setGone(){
    this.visibility = View.GONE
}

@JvmName("showAnimated")
fun View.fadeOutAndHide(duration: Long) {
    val animator = ValueAnimator.ofFloat(1f, 0f)
    animator.duration = duration

    animator.addUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Float
        this.alpha = value
    }

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            this@fadeOutAndHide.setGone()
        }
    })

    animator.start()
}

/**
 * Grows scaleX from 0 to 1, anchored at the left edge, over 200 ms, then sets VISIBLE. The view
 * needs a measured width, because each frame divides by width. Example: width 400 and an animated
 * value of 100 give scaleX 0.25.
 */
fun View.expandWidth() {
    val widthAnimator =
        ValueAnimator.ofFloat(0f, this.width.toFloat())
    widthAnimator.duration = 200
    widthAnimator.addUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Float
        this.pivotX = 0f
        this.scaleX = value / this.width.toFloat()
    }
    widthAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            this@expandWidth.setVisible()
        }
    })
    widthAnimator.start()
}

/**
 * INVISIBLE keeps the view's layout space, unlike setGone.
 */
fun View.setInvisible(){
    this.visibility = View.INVISIBLE
}

/** Reads and validates one central directory entry of a zip file. */
@JvmName("readCentralDirectoryEntry")
fun readCentralEntry(zipSource: ZipSource): FileNode {
    val signature = zipSource.readIntLe()
    // 0x02014b50 is the zip central directory header signature, read little-endian.
    if (signature != 0x2014b50) {
        throw java.io.IOException(
            "bad zip: expected " + 0x2014b50.toHexString() + " but was " + signature.toHexString())
    }
    zipSource.skip(4) // Skip both the VERSION made by and VERSION needs to extract fields.

    val flags = zipSource.readShortLe()
    // In the zip format, bit 0 of the general purpose flags marks an encrypted entry.
    if ((flags.toInt() and 0x1) != 0) {
        throw java.io.IOException(
            "unsupported zip: general purpose bit flag=" + (flags.toInt() and 0xffff).toHexString()
        )
    }

    // Each 16-bit field is masked with 0xffff so values above 0x7fff stay positive instead of
    // being sign-extended.
    val compressionMethod = zipSource.readShortLe().toInt() and 0xffff
    val lastModifiedTime = zipSource.readShortLe().toInt() and 0xffff
    val lastModifiedDate = zipSource.readShortLe().toInt() and 0xffff
    val lastModifiedAtMillis: Long?
    if (lastModifiedTime != -1) {
        val calendar = GregorianCalendar()
        calendar[Calendar.MILLISECOND] = 0
        // Decodes the MS-DOS date and time. Year is bits 9–15 plus 1980; month is bits 5–8 minus
        // 1, because Calendar months start at zero; day is bits 0–4. Hour is bits 11–15, minute is
        // bits 5–10, and seconds are bits 0–4 doubled. Example: time 25541 = (12 shl 11) + (30 shl
        // 5) + 5 gives 12:30:10. The result uses the default time zone.
        calendar[(lastModifiedDate shr 9 and 0x7f) + 1980, (lastModifiedDate shr 5 and 0xf) - 1, (
                lastModifiedDate and 0x1f), (
                lastModifiedTime shr 11 and 0x1f), (lastModifiedTime shr 5 and 0x3f)
        ] = lastModifiedTime and 0x1f shl 1
        lastModifiedAtMillis = calendar.time.time
    } else {
        lastModifiedAtMillis = null
    }

    zipSource.readIntLe() // Skip the CRC.
    // Unsigned 32-bit fields are widened to Long and masked with 0xffffffffL so they stay
    // non-negative. They are kept in ZipLong holders so the extra field reader can replace them.
    val compressedSize = ZipLong().also { it.value = zipSource.readIntLe() and 0xffffffffL }
    val size = ZipLong().also { it.value = zipSource.readIntLe() and 0xffffffffL }
    val nameSize = zipSource.readShortLe().toInt() and 0xffff
    val extraSize = zipSource.readShortLe().toInt() and 0xffff
    val commentByteCount = zipSource.readShortLe().toInt() and 0xffff

    zipSource.skip(8) // Skip the disk number, internal attributes, and external attributes.

    val headerOffset = ZipLong().also { it.value = zipSource.readIntLe() and 0xffffffffL }
    val name = zipSource.readUtf8(nameSize.toLong())
    if ('\u0000' in name) {
        throw java.io.IOException("bad zip: filename contains 0x00")
    }

    // Read the extra field, including optional zip64 fields and writing them back to
    // the instances we made above.
    var extraPos: Long = 0
    // A stored value of 0xffffffff means the real value sits in the zip64 extra field. Each such
    // field adds 8 bytes to extraPos, which is handed to the extra reader. Example: size and
    // offset both 0xffffffff give extraPos 16.
    if (size.value == 0xffffffffL) extraPos += 8
    if (compressedSize.value == 0xffffffffL) extraPos += 8
    if (headerOffset.value == 0xffffffffL) extraPos += 8
    val zip64Extra = UserState()
    readExtraFields(zipSource,
        extraSize,
        Zip64ExtraReader(zip64Extra, extraPos, size, zipSource, compressedSize, headerOffset)
    )
    // When any sentinel was seen, zip64Extra.value must have become true while the extra fields
    // were read, or the entry is rejected; with no sentinels this check is skipped.
    if (extraPos > 0 && !zip64Extra.value) {
        throw IOException("bad zip: zip64 extra required but absent")
    }

    // The comment follows the extra field, so it can only be read once readExtraFields has
    // consumed exactly extraSize bytes.
    val comment = zipSource.readUtf8(commentByteCount.toLong())

    val root = FileSystemPaths.get("/", false)
    val entryPath = root.resolve(name)
    // A trailing "/" in the stored name is what marks a directory entry.
    val isDir = name.endsWith("/")

    return FileNode(
        entryPath, isDir, comment, compressedSize.value, size.value, compressionMethod, lastModifiedAtMillis, headerOffset.value
    )
}

/**
 * Walks the extra field as a run of records, each a 2-byte id and a 2-byte length followed by that
 * many data bytes, and hands every record's id and length to ul. extraSize must be consumed
 * exactly: a leftover under 4 bytes, or a length larger than what remains, throws.
 */
fun readExtraFields(zipSource: ZipSource, extraSize: Int, ul: (Int, Long) -> Unit) {
    var size = extraSize.toLong()
    while (size != 0L) {
        // Read the header and data sizes as unsigned shorts.
        if (size < 4L) {
            throw IOException("bad zip: truncated header in extra field")
        }
        val id = zipSource.readShortLe().toInt() and 0xffff
        val dataSize = zipSource.readShortLe().toLong() and 0xffff
        size -= 4L
        if (size < dataSize) {
            throw IOException("bad zip: truncated value in extra field")
        }

        // Fail if the callback read past this field, then skip whatever it left unread.
        zipSource.require(dataSize)
        val remaining = zipSource.buffer.size
        ul(id, dataSize)
        // buffer.size shrinks by whatever ul consumed, so this counts the record bytes left
        // unread. Example: dataSize 16 with 6 bytes consumed gives 16 − 6 = 10 to skip; consuming
        // 20 gives −4 and throws.
        val readBytes: Long = zipSource.buffer.size + dataSize - remaining
        if (readBytes < 0L) {
            throw IOException("unsupported zip: too many bytes processed for $id")
        }
        if (readBytes > 0L) {
            zipSource.buffer.skip(readBytes)
        }
        size -= dataSize
    }
}


/**
 * Reads and validates a local file header. Returns null when [central] is null, else
 * [central]'s values combined with those read from the local extra field.
 */
fun readLocalHeader(zipSource: ZipSource, central: ZipEntryInfo?): ZipEntryInfo? {
    val cd: ZipEntryInfo? = central

    // These are used later in the method. We declare them here so they can be filled in by
    // the extra field callback.
    val ad_lastModifiedAtMillis = Ref.ObjectRef<Any?>()
    // lastModifiedAtMillis starts from the central entry's value, so it survives when the local
    // extra field has no timestamp record, while the size holders start null. All three Ref
    // holders are passed to ExtendedTimeReader, which can assign them.
    ad_lastModifiedAtMillis.element = central?.lastModifiedAtMillis
    val ad_size = Ref.ObjectRef<Any?>()
    val ad_compressedSize = Ref.ObjectRef<Any?>()

    val signature = zipSource.readIntLe()
    // 0x04034b50 is the zip local file header signature.
    if (signature != 0x4034b50) {
        throw IOException(
            "bad zip: expected " + 0x4034b50.toHexString() + " but was " + signature.toHexString()
        )
    }
    zipSource.skip(2) // Skip the VERSION needed to extract field.

    val flags = zipSource.readShortLe()
    if ((flags.toInt() and 0x1) != 0) {
        throw java.io.IOException(
            "unsupported zip: general purpose bit flag=" + (flags.toInt() and 0xffff).toHexString()
        )
    }

    // The 18 bytes are compression method, time, date, CRC-32, compressed size and uncompressed
    // size (2+2+2+4+4+4); the returned sizes come from the extra field holders instead.
    zipSource.skip(18) // Skip all of those header fields we don't care about reading!
    val nameSize = zipSource.readShortLe().toLong() and 0xffff
    val extraSize = zipSource.readShortLe().toInt() and 0xffff

    // The local name is skipped, not compared with the central entry's name.
    zipSource.skip(nameSize)

    if (cd == null) {
        // No central entry to combine with: skip the extra field.
        zipSource.skip(extraSize.toLong())
        return null
    }

    readExtraFields(
        zipSource,
        extraSize,
        ExtendedTimeReader(
            zipSource, ad_lastModifiedAtMillis, ad_size, ad_compressedSize
        )
    )
    // The callback must leave each holder null or a Long; any other value makes these casts throw.
    val size = ad_size.element as Long?
    val compressedSize = ad_compressedSize.element as Long?
    val lastModifiedAtMillis = ad_lastModifiedAtMillis.element as Long?

    return ZipEntryInfo(
        cd.isFile, cd.isDirectory, cd.byteCount, compressedSize, lastModifiedAtMillis, size
    )
}

/**
 * Detaches the view only when its parent is a FrameLayout; a null receiver or any other parent
 * leaves it untouched.
 */
fun View?.removeFromParent() {
    if (this == null) {
        return
    }
    (this.parent as? FrameLayout)?.removeView(this)
}

@JvmName("setClickListener")
fun View.setOnClick(onClicked: (view: View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            onClicked(view)
        }
    })
}


fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        this.setVisible()
    } else {
        this.setGone()
    }
}


/**
 * Animates scaleX between 0 and 1 without setting pivotX, so scaling centers on the current pivot,
 * and the layout width never changes. Example: collapsing with targetWidth 300 runs values 300 →
 * 0, which is scaleX 1 → 0, then sets GONE.
 */
fun View.animateWidth(isCollapse: Boolean, targetWidth: Int) {
    val start = if (isCollapse) targetWidth else 0
    val end = if (isCollapse) 0 else targetWidth
    val animator = ValueAnimator.ofInt(start, end)
    animator.duration = 200
    animator.interpolator = AnimatorInterpolator(0)

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (isCollapse) {
                this@animateWidth.setGone()
            } else {
                this@animateWidth.setVisible()
            }
        }
    })

    animator.addUpdateListener { valueAnimator ->
        val value =
            (valueAnimator.animatedValue as Int).toFloat()
        this@animateWidth.scaleX = value / targetWidth.toFloat()
    }

    animator.start()
}

/**
 * Shows a custom toast with the given message.
 */
fun BaseFragment<*>.showCustomToast(msg: String) {
    // Inflating with a null parent leaves the root's layout params unset; requireContext throws
    // when the fragment is not attached.
    val binding = ItemToastCustomBinding.bind(layoutInflater.inflate(R.layout.item_toast_custom, null, false))
    binding.tvMsg.text = msg
    with(Toast(requireContext())) {
        duration = Toast.LENGTH_SHORT
        view = binding.root
        show()
    }
}

@JvmName("requireNotNull")
fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * Returns at once when the view is already VISIBLE. Otherwise alpha runs from 0 to 1, while
 * visibility changes to VISIBLE only in onAnimationEnd.
 */
fun View.fadeIn() {
    if (this.visibility == View.VISIBLE) {
        return
    }
    val opacityAnimator = ValueAnimator.ofFloat(0f, 1f)
    opacityAnimator.duration = 200
    opacityAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            this@fadeIn.setVisible()
        }
    })
    opacityAnimator.addUpdateListener { valueAnimator ->
        val value =
            (valueAnimator.animatedValue as Float).toFloat()
        this.alpha = value
    }
    opacityAnimator.start()
}

/**
 * Acts only on a VISIBLE layout, shrinking scaleX from 1 to 0 anchored at the left edge and then
 * setting GONE. scaleX stays 0 afterwards, so expandWidth, rather than setVisible alone, makes it
 * show again.
 */
fun RelativeLayout.collapseWidth() {
    if (this.visibility != View.VISIBLE) {
        return
    }
    val widthAnimator = ValueAnimator.ofFloat(
        this.width.toFloat(),
        0f
    )
    widthAnimator.duration = 200
    widthAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            this@collapseWidth.setGone()
        }
    })
    widthAnimator.addUpdateListener { valueAnimator ->
        val value =
            (valueAnimator.animatedValue as Float).toFloat()
        this.pivotX = 0f
        this.scaleX = value / this.width.toFloat()
    }
    widthAnimator.start()
}

/**
 * isGone matters only when visible is false; it picks GONE, which frees layout space, over
 * INVISIBLE.
 */
fun View.applyVisibility(visible: Boolean, isGone: Boolean) {
    if (visible) {
        this.setVisible()
    } else {
        if (isGone) {
            this.setGone()
        } else {
            this.setInvisible()
        }
    }
}

fun Fragment.isImeVisible(): Boolean {
    // Returns false when the fragment has no view or the reader yields null.
    val insets = view?.let { RootInsetsReader.read(it) } ?: return false
    // Type mask 8 is the input method.
    return insets.impl.isVisible(8)
}

@JvmName("animate")
fun AppCompatImageView.animateWith(
    animatorClazz: Class<*>,
    duration: Long
) {
    // Reflection needs a public no-argument constructor and a BaseViewAnimator subclass. Any
    // failure, including a failed cast, is rethrown as an Error, which catch (Exception) blocks do
    // not catch.
    val animatorAgent: BaseViewAnimator = try {
        animatorClazz.newInstance() as BaseViewAnimator
    } catch (e: java.lang.Exception) {
        throw Error("Can not init animatorClazz instance")
    }
    // Target and duration are set before animate() runs.
    animatorAgent.setTarget(this)
    animatorAgent.setDuration(duration)
    animatorAgent.animate()
}

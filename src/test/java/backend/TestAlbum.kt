// Test helper: the device's media store ("media" provider), which Robolectric lacks; album saves land as files here.
package backend

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class TestAlbum : ContentProvider() {
    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File(context!!.cacheDir, "album").apply { mkdirs() }
        // saves run off the main thread while a test reads saved(): the list is read and grown under its lock
        val (file, saved) = synchronized(files) {
            val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${files.size}"
            // the media store never writes over an entry: a name taken in the same millisecond gets a number
            val file = File(dir, if (files.any { it.name == name }) "${files.size}_$name" else name)
            file.createNewFile()
            files += file
            file to ContentUris.withAppendedId(uri, files.size.toLong())
        }
        // Robolectric hands out the streams itself (its file descriptors can't be closed on Java 17)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(saved) { FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(saved) { FileInputStream(file) }
        return saved
    }

    private fun file(uri: Uri) = synchronized(files) { files[ContentUris.parseId(uri).toInt() - 1] }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).absolutePath)) }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (file(uri).delete()) 1 else 0

    override fun getType(uri: Uri) = "image/*"

    companion object {
        private val files = mutableListOf<File>()

        /** Registers the album for the running test; call in @Before. */
        @JvmStatic
        fun install() {
            // Glide and FileProvider keep an earlier test's dirs, which the saved and shared files leave: both afresh
            Glide.tearDown()
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            synchronized(files) { files.clear() }
            Robolectric.setupContentProvider(TestAlbum::class.java, MediaStore.AUTHORITY)
        }

        /** The files saved to the album since install(), oldest first. */
        @JvmStatic
        fun saved(): List<File> = synchronized(files) { files.filter { it.exists() } }
    }
}
